package usage

import android.content.Context
import app.core.EventTracker
import app.ws.SunWsApi
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.core.R
import com.dalrera.android.services.core.internal.data.use.UseAppRequest
import retrofit2.Retrofit
import holders.ValueHolder
import java.io.IOException

/**
 * Sends the use-app call and tracks one event for its outcome (an HTTP error with its code, a
 * network failure), as the init-app call does.
 */
class UseAppTask(
    private val context: Context,
    private val serviceLocator: Retrofit,
    private val securityToken: ValueHolder,
    private val useAppRequest: UseAppRequest
) : Runnable {
    override fun run() {
        val eventBuilder = Event.newBuilder().typeWs(context.getString(R.string.wsEvtTypeWsUse))
        val event = try {
            val response = serviceLocator.create(SunWsApi::class.java)
                .useApp(securityToken.getAuthorization(), useAppRequest).execute()
            // A non-2xx reply is tracked as an HTTP error carrying its status code. Key 0 marks
            // success and key 1 a failure.
            if (response.isSuccessful) eventBuilder.keyWs(0) else eventBuilder.keyWs(1).valueError(0, response.code())
        } catch (e: IOException) {
            // Only IOException is caught. Any other exception leaves run without an event being
            // tracked.
            eventBuilder.keyWs(1).valueErrorNetwork().addToKvStore(e)
        }
        EventTracker.getInstance().track(event.build())
    }
}
