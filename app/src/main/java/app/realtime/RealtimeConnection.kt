package app.realtime

import app.services.data.DataSource
import app.sync.SyncManager
import retrofit2.Retrofit

/**
 * The realtime report's connection: the sync manager's backend client (its converter and HTTP
 * client) on the given base URL.
 */
class RealtimeConnection(baseUrl: String, dataSource: DataSource) {
    /**
     * Both casts throw unless the manager is a SyncManager whose secondaryLazy holds a Retrofit.
     */
    val retrofit: Retrofit = ((dataSource.manager as SyncManager).secondaryLazy.value as Retrofit)
        .newBuilder().baseUrl(baseUrl).build()
}
