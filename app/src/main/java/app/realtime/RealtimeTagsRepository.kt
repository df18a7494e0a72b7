/*
 * Sends a report of real-time tag usage to a web service and turns the outcome into a DataResult.
 * reportUsage reads the application, user and subscription ids from the SyncManager behind the
 * data source. It hands them, with the model, to a SendRealtimeTagsCall run by executeWsCall, and
 * that call reads wsServiceLazy back from this repository. The service client is built once, on
 * first use, from the settings, the data source, the lazily built session and the event manager.
 * Both failure branches report an event before they return the error.
 */
package app.realtime

import org.slf4j.LoggerFactory
import retrofit2.Response
import app.realtime.errors.EmptyResponseError
import app.realtime.errors.MissingIdentifiersError
import app.services.core.ServicesInjector
import app.services.data.DataSource
import app.services.events.currentEventManager
import app.sync.SyncManager
import app.services.ws.api.WsService
import app.services.ws.executeWsCall
import settings.ApplicationSettings
import com.dalrera.android.services.common.api.data.DataError
import com.dalrera.android.services.common.api.data.DataResult
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.common.api.data.WsResult
import com.dalrera.android.services.core.internal.data.report.ReportUsageResponse
import com.dalrera.android.services.core.ws.model.RTTagsWsModel

/**
 * Repository in charge of reporting real time tags usage to WS
 */
class RealtimeTagsRepository(
    val settings: ApplicationSettings,
    val dataSource: DataSource
) {

    companion object {
        private val log = LoggerFactory.getLogger(RealtimeTagsRepository::class.java)
    }

    /**
     * Passed to the client builder still unevaluated, so the connection is created only when
     * something first reads it.
     */
    val sessionLazy = lazy {
        RealtimeConnection(settings.baseUrl, dataSource)
    }

    /**
     * WS service instance, lazily instantiated
     */
    val wsServiceLazy: Lazy<WsService> = lazy {
        RetrofitAliceConnect.create<WsService>(
            settings = settings,
            dataSource = dataSource,
            sessionLazy = sessionLazy,
            realtimeLazy = lazy { ServicesInjector.get().coreComponent().eventManager() }
        )
    }

    suspend fun reportUsage(model: RTTagsWsModel): DataResult<ReportUsageResponse, DataError<*>> {

        // A plain cast: if the data source's manager is not a SyncManager, this throws
        // ClassCastException and no result is returned.
        val syncManager = dataSource.manager as SyncManager
        // The subscription id may be null and is still sent; only the application and user ids are
        // checked below.
        val userSubscriptionId = syncManager.servicesRepositoryInjector.subscriptionRepository
            .getSubscription(autoRefresh = true, readOnEmpty = true).id
        val applicationId = syncManager.servicesRepositoryInjector.applicationRepository.getApplication().id
        val userId = syncManager.servicesRepositoryInjector.userRepository().getUser().id

        // For example, applicationId "a" with userId null returns an AppError that carries all
        // three ids, and no web service call is made.
        if (applicationId == null || userId == null) {
            return DataResult.Failure(
                DataError.AppError(MissingIdentifiersError(applicationId, userId, userSubscriptionId))
            )
        }

        // executeWsCall runs the call object, and its three WsResult kinds map onto the branches
        // below.
        return when (val result = executeWsCall(
            SendRealtimeTagsCall(this, applicationId, userId, userSubscriptionId, model)
        )) {
            is WsResult.Success -> {
                // A success payload is expected to be a Response whose body holds the response; a
                // null there is turned into an empty-response failure rather than a success.
                val result = (result.result as Response<*>).body() as ReportUsageResponse?
                if (result != null) {
                    DataResult.Success(result)
                } else {
                    DataResult.Failure(DataError.WsError(EmptyResponseError()))
                }
            }
            is WsResult.FailureWithResult -> {
                // The event value is the simple class name of the error's exception, and its stack
                // text is cut to the first 300 characters. Both failure branches cast the error to
                // DataError, so any other error type throws here.
                currentEventManager().report(
                    Event.newBuilder()
                        .type(settings.context.getString(R.string.event_type_contact_ws))
                        .key(settings.context.getString(R.string.event_key_report_usage_contents))
                        .value((result.error as DataError).exception?.javaClass?.simpleName)
                        .setTriggerRealtimeTagsUpload(false)
                        .addVerboseToKvStore(
                            key = "stack",
                            value = Event.Builder.formatExceptionForInfoStat((result.error as DataError).exception)?.take(
                                300
                            )
                        )
                        .setExplicitReport(true)
                        .build()
                )

                DataResult.Failure(result.error)
            }
            is WsResult.Failure -> {
                // Identical to the FailureWithResult branch except for the event key resource.
                currentEventManager().report(
                    Event.newBuilder()
                        .type(settings.context.getString(R.string.event_type_contact_ws))
                        .key(settings.context.getString(R.string.event_key_report_usage_exception))
                        .value((result.error as DataError).exception?.javaClass?.simpleName)
                        .setTriggerRealtimeTagsUpload(false)
                        .addVerboseToKvStore(
                            key = "stack",
                            value = Event.Builder.formatExceptionForInfoStat((result.error as DataError).exception)?.take(
                                300
                            )
                        )
                        .setExplicitReport(true)
                        .build()
                )

                DataResult.Failure(result.error)
            }
        }
    }
}
