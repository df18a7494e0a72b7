/*
 * Wraps one report-usage request as a suspend function object that executeWsCall can run. Invoking
 * it takes the web service URL from the SyncManager's services component and the service from the
 * repository's lazy, then forwards the stored ids and model.
 */
package app.realtime

import app.sync.SyncManager
import com.dalrera.android.services.core.ws.model.RTTagsWsModel

/**
 * WS call used to send real time tags to WS
 */
internal class SendRealtimeTagsCall(
    private val repository: RealtimeTagsRepository,
    private val applicationId: String,
    private val userId: String,
    private val userSubscriptionId: String?,
    private val model: RTTagsWsModel
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val servicesComponent = (repository.dataSource.manager as SyncManager).servicesComponent
        val wsService = repository.wsServiceLazy.value
        return wsService.reportUsage(servicesComponent.wsUrl, applicationId, userId, userSubscriptionId, model)
    }
}
