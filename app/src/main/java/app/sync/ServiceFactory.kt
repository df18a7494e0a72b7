/*
 * Builds one of five kinds of objects on demand, chosen by the integer id fixed at construction: a
 * Gson-backed Retrofit client for the configuration service, a WsClient, a LegacyRepository, a
 * second Retrofit client with a fixed base URL, or a shared-preferences file. The untyped holder
 * supplies each builder's inputs, so whoever constructs the factory must pair the holder with the
 * right id. invoke is the only place that casts it.
 */
package app.sync

import android.content.Context
import app.common.ServerUrls
import okhttp3.OkHttpClient
import com.google.gson.Gson
import app.legacy.LegacyModule
import app.legacy.repository.LegacyRepository
import app.web.WebServiceHolder
import app.ws.WsClientParams
import app.ws.client.WsClient
import com.dalrera.android.services.common.api.data.SunConf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory(val holder: Any, val id: Int) : () -> Any {

    override fun invoke(): Any {
        // Each branch casts holder to the type its builder needs, so a holder of the wrong type
        // for the id throws ClassCastException when invoke runs, not at construction. Any id
        // outside 0 to 3 treats holder as a Context and returns a preferences file opened with
        // mode 0.
        return when (id) {
            0 -> createConfigService(holder = holder as ServicesConfigHolder)
            1 -> createRepository(holder = holder as WsClientParams)
            2 -> createLegacyRepository(holder = holder as LegacyModule)
            3 -> createNewConfigService(holder = holder as WebServiceHolder)
            else -> (holder as Context).getSharedPreferences("com.sfr.androidtv.toolbox.PREFERENCE_GENERIC", 0)
        }
    }
    fun createLegacyRepository(holder: LegacyModule): Any {
        return LegacyRepository(holder.source)
    }
    fun createConfigService(holder: ServicesConfigHolder): Any {
        val customizer = Retrofit.Builder()

        val env = Gson()
        // Gson converts request and response bodies for this service.
        customizer.addConverterFactory(GsonConverterFactory.create(env))

        // The when is an expression over SunConf, so it must cover every subtype. Only Other
        // carries its own URL, while Prod and Qlf take a fixed one from ServerUrls.
        val baseUrl = when (val s = holder.applicationSettings.sunConf) {
            is SunConf.Prod -> ServerUrls.forEnvironment(2)
            is SunConf.Qlf -> ServerUrls.forEnvironment(3)
            is SunConf.Other -> s.url
        }

        customizer.baseUrl(baseUrl)
        // The client is copied twice: the service gets a client made from the built copy of the
        // callback's client.
        val factory = holder.servicesCoreCallback.httpClient.newBuilder()

        customizer.client(factory.build().newBuilder().build())

        return customizer.build()
    }

    fun createNewConfigService(holder: WebServiceHolder): Any {
        // Unlike createConfigService, no converter factory is added to this builder.
        val customizer = Retrofit.Builder()
        customizer.baseUrl("https://www.operator.example/")

        // When the holder has no client, a new default OkHttpClient is used, so this service never
        // depends on a caller's client.
        val fallbackFactory = holder.httpClient ?: OkHttpClient()
        customizer.client(fallbackFactory.newBuilder().build())

        return customizer.build()
    }

    fun createRepository(holder: WsClientParams): Any {
        return WsClient(holder.serviceScope, holder.servicesCoreCallback, holder.securityToken)
    }
}
