/*
 * Sends the init-app request synchronously and records the outcome: failures go to the database as
 * WsResult rows and to EventTracker as error events, while a successful body is mapped and stored
 * through one runInTransaction call. After a success reply, push updates are scheduled and the
 * device-to-server clock offset is posted to checkTimeLiveData. run() blocks on the network call,
 * so it has to run off the main thread.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.EventTracker
import org.slf4j.LoggerFactory
import holders.ValueHolder
import app.services.core.ConfigurationReader
import app.services.core.PushConfigManager
import app.services.core.SunDatabaseHolder
import app.ws.SunWsApi
import com.dalrera.android.services.common.api.data.CheckTimeData
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.common.api.data.Referrer
import com.dalrera.android.services.core.R
import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.WsResultId
import com.dalrera.android.services.core.internal.data.init.InitAppRequest
import retrofit2.Retrofit
import java.io.IOException

class InitAppTask(
    private val context: Context,
    private val serviceLocator: Retrofit,
    private val sunDatabaseRepository: SunDatabaseHolder,
    private val pushRepository: PushConfigManager,
    private val configurationRepository: ConfigurationReader,
    private val securityTokenCallback: ValueHolder,
    private val checkTimeLiveData: MutableLiveData<CheckTimeData>,
    private val initAppRequest: InitAppRequest
) : Runnable {

    /**
     * Posts nothing when no last init-app times are stored, or when the range setting fails to
     * parse as a Long. The offset is device minus server timestamp, e.g. 1000 and 400 give 600.
     */
    fun postCheckTime() {
        val initAppResponseRepository = sunDatabaseRepository.getDatabase().getInitAppStatusDao()

        val checkTimeRange =
            configurationRepository.readConfigValue("checkTimeRange", "1800")

        val initAppTimes =
            initAppResponseRepository.lastInitAppTimes

        if (initAppTimes != null) {
            try {
                val checkTimeData = CheckTimeData(
                    checkTimeRange?.toLong(),
                    initAppTimes.deviceTimestamp - initAppTimes.serverTimestamp
                )

                checkTimeLiveData.postValue(checkTimeData)
            } catch (e: Exception) {
            }
        }
    }

    override fun run() {
        val securityToken = securityTokenCallback

        val wsClient = serviceLocator
        val sunDatabase = sunDatabaseRepository.getDatabase()

        val eventBuilder = Event.newBuilder().typeWs(context.getString(R.string.wsEvtTypeWs))
        val initAppRequest = initAppRequest
        // Refresh-triggered requests add referrer=refresh to any event this run tracks.
        if (initAppRequest.referrer is Referrer.RefreshReferrer) {
            eventBuilder.addToKvStore("referrer", "refresh")
        }


        try {
            val wsApi =
                wsClient.create(SunWsApi::class.java)
            val call =
                wsApi.initApp(securityToken.getAuthorization(), initAppRequest)

            // Blocks until the HTTP exchange finishes; a connection failure surfaces as
            // IOException and lands in the handler at the end.
            val serverResponseBuilder = call.execute()


            // For a non-2xx reply the error body is decoded as a WsResult, or a default one if
            // decoding yields null, marked as an unsuccessful INIT_APP result and stored; the
            // event carries the HTTP status, e.g. 500.
            if (!serverResponseBuilder.isSuccessful) {
                serverResponseBuilder.errorBody()?.apply {
                    val res = wsClient.responseBodyConverter<WsResult>(WsResult::class.java, arrayOf<Annotation>())
                        .convert(this) ?: WsResult()
                    res.service = WsResultId.INIT_APP
                    res.isSuccessful = false
                    sunDatabase.getGAdIdDao().insertResult(res)
                }
                EventTracker.getInstance().track(
                    eventBuilder
                        .keyWs(1)
                        .valueError(0, serverResponseBuilder.code())
                        .build()
                )
                return
            }

            // A success reply with no body ends the run without storing, scheduling or tracking
            // anything.
            val content = serverResponseBuilder.body() ?: return

            // Stays true only if all four mappings and the transaction succeed, and gates the
            // success event.
            var stored = true
            try {
                val tag = InitAppResponseMapper.mapResponse(content)
                val pushConfiguration = InitAppResponseMapper.mapStatus(content)
                val requestConfiguration =
                    InitAppResponseMapper.mapResult(content)
                val gadTransactionList = InitAppResponseMapper.mapList(
                    context, EventTracker.getInstance(), content
                )

                sunDatabase.runInTransaction(
                    InitAppTransaction(
                        this,
                        sunDatabase,
                        tag,
                        pushConfiguration,
                        gadTransactionList,
                        requestConfiguration
                    )
                )
            } catch (e: Exception) {
                // A mapping or storage failure is tracked instead of the success event; the push
                // update and check time below still run.
                stored = false
                EventTracker.getInstance().track(
                    eventBuilder
                        .keyWs(1)
                        .valueError(3, -1)
                        .build()
                )
            }

            // handle push config
            initAppRequest.application?.pushId?.let {
                // Scheduled only when the request carried an application with a pushId, and even
                // when storing failed; postCheckTime likewise runs either way.
                pushRepository.scheduleUpdate(it)
            }

            postCheckTime()

            if (stored) {
                EventTracker.getInstance().track(
                    eventBuilder
                        .keyWs(0)
                        .build()
                )
            }

            return

        } catch (e: IOException) {
            // A network failure stores an unsuccessful INIT_APP WsResult and tracks a
            // network-error event with the exception attached; nothing is scheduled or posted.
            sunDatabase.getGAdIdDao().insertResult(
                WsResult(
                    WsResultId.INIT_APP,
                    false,
                    1
                )
            )
            EventTracker.getInstance().track(
                eventBuilder
                    .keyWs(1)
                    .valueErrorNetwork()
                    .addToKvStore(e)
                    .build()
            )
        }
        catch (t: Throwable) {
            // Any other failure, including one from scheduling push, posting check time or
            // tracking, is only tracked with valueError(3, -2); no WsResult row is written.
            EventTracker.getInstance().track(
                eventBuilder
                    .keyWs(1)
                    .valueError(3, -2)
                    .addToKvStore(t)
                    .build()
            )

        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(InitAppTask::class.java)
    }
}
