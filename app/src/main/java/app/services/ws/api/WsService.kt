package app.services.ws.api

import com.dalrera.android.services.core.internal.data.report.ReportUsageResponse
import com.dalrera.android.services.core.ws.model.RTTagsWsModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The backend's realtime tag report, sent to the services component's URL under the application,
 * user and subscription ids.
 */
interface WsService {
    @POST
    suspend fun reportUsage(
        @Url url: String,
        @Header("X-Application-Id") applicationId: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Subscription-Id") subscriptionId: String?,
        @Body model: RTTagsWsModel
    ): Response<ReportUsageResponse>
}
