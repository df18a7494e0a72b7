package app.sync

import android.content.Context
import app.core.EventTracker
import app.crashlytics.WorkRunnable
import app.services.core.SunDatabaseHolder
import app.ws.SunWsApi
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.core.R
import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.WsResultId
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest
import retrofit2.Retrofit
import holders.ValueHolder
import java.io.IOException

/**
 * Sends the update-app call. On success the result and the uploaded timestamps are stored in one
 * transaction (WorkRunnable type 1); an HTTP error or a network failure is stored as a failed
 * UPDATE_APP result. Each outcome is tracked.
 */
class UpdateAppRunnable(
    private val context: Context,
    private val serviceLocator: Retrofit,
    private val sunDatabaseRepository: SunDatabaseHolder,
    private val securityToken: ValueHolder,
    @JvmField val request: UpdateAppRequest,
    @JvmField val timestamp: Long,
    @JvmField val pushConfigurationUploaded: Boolean
) : Runnable {
    /**
     * The success event is sent only after the transaction returns. Any exception other than
     * IOException leaves run() with no stored result and no event.
     */
    override fun run() {
        val sunDatabase = sunDatabaseRepository.getDatabase()
        val eventBuilder = Event.newBuilder().typeWs(context.getString(R.string.wsEvtTypeWsUpdate))
        try {
            val response = serviceLocator.create(SunWsApi::class.java)
                .updateApp(securityToken.getAuthorization(), request).execute()
            val content = response.body()
            // A 2xx reply with an empty body is stored as a failure, the same as an HTTP error;
            // both keep response.code().
            if (!response.isSuccessful || content == null) {
                sunDatabase.getGAdIdDao().insertResult(WsResult(WsResultId.UPDATE_APP, false, 0, null, System.currentTimeMillis(), response.code(), null))
                // keyWs(1) is sent on both failure paths; keyWs(0) is sent only on success.
                EventTracker.getInstance().track(eventBuilder.keyWs(1).valueError(0, response.code()).build())
                return
            }
            sunDatabase.runInTransaction(WorkRunnable(this, sunDatabase, content, 1))
            EventTracker.getInstance().track(eventBuilder.keyWs(0).build())
        } catch (e: IOException) {
            // No HTTP code exists after an IOException, so the shorter WsResult form is stored.
            sunDatabase.getGAdIdDao().insertResult(WsResult(WsResultId.UPDATE_APP, false, 1))
            EventTracker.getInstance().track(eventBuilder.keyWs(1).valueErrorNetwork().addToKvStore(e).build())
        }
    }
}
