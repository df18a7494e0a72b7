/*
 * Builds a new object on each invoke: a realtime tags repository when i is 0, otherwise a Retrofit
 * client whose base URL follows the manager's SunConf setting.
 */
package app.sync

import app.data.queries.BundleTypeAdapterFactory
import app.realtime.RealtimeTagsRepository
import app.datasource.ManagerDataSource
import app.util.SunUrls
import com.dalrera.android.services.common.api.data.SunConf
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientProvider(
    private val holder: SyncManager,
    private val i: Int
) : () -> Any {

    override fun invoke(): Any = when(i) {
        0 -> RealtimeTagsRepository(
            holder.settings,
            ManagerDataSource(holder, 14)
        )
        else -> {
            // Only fields marked with Gson's @Expose are read or written, and
            // BundleTypeAdapterFactory is registered for the types it handles.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().registerTypeAdapterFactory(BundleTypeAdapterFactory()).create()

            // Prod and any unmatched value use SunUrls.getBaseUrl(0), Qlf uses getBaseUrl(1), and
            // Other supplies its own url.
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(
                    when (val sunConf = holder.settings.sunConf) {
                        is SunConf.Prod -> SunUrls.getBaseUrl(0)
                        is SunConf.Qlf -> SunUrls.getBaseUrl(1)
                        is SunConf.Other -> sunConf.url
                        else -> SunUrls.getBaseUrl(0)
                    }
                )
                .client(
                    holder.servicesRepositoryInjector.coreCallback.okHttpBuilder.build().newBuilder().build())
                .build()
        }
    }
}
