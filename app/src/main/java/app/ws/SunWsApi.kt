package app.ws

import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.init.InitAppRequest
import com.dalrera.android.services.core.internal.data.init.InitAppResponseWsModel
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest
import com.dalrera.android.services.core.internal.data.update.UpdateAppResponse
import com.dalrera.android.services.core.internal.data.use.UseAppRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The backend's init-app, update-app and use-app calls, each authorized by the security token.
 */
internal interface SunWsApi {
    @POST("init-app")
    fun initApp(@Header("Authorization") authorization: String?, @Body request: InitAppRequest): Call<InitAppResponseWsModel>

    @POST("update-app")
    fun updateApp(@Header("Authorization") authorization: String?, @Body request: UpdateAppRequest): Call<UpdateAppResponse>

    /**
     * A null authorization leaves the header out. Each returns a Call: nothing is sent until it is
     * executed or enqueued.
     */
    @POST("use-app")
    fun useApp(@Header("Authorization") authorization: String?, @Body request: UseAppRequest): Call<WsResult>
}
