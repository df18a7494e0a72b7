package app.sync

import app.services.core.ServicesInjector
import callback.ServicesCoreCallback
import listeners.UsageListener
import security.SecurityToken
import settings.ApplicationSettings

/**
 * Interim (issue 8): the sync manager as the services' container builds it (component 6), told of
 * push configuration changes (UsageListener).
 */
class SyncManager(
    @JvmField val settings: ApplicationSettings,
    val servicesRepositoryInjector: ServicesInjector,
    val securityToken: SecurityToken,
    val coreCallback: ServicesCoreCallback
) : UsageListener {
    @Volatile
    var pushConfigurationChangedTimestamp = 0L

    /** The services' injector, under the name the activity tracking reads. */
    @JvmField
    val injector: ServicesInjector = servicesRepositoryInjector

    /** The referrer that launched the app, handed on by the activity tracking for the init-app request. */
    @Volatile
    @JvmField
    var referrer: com.dalrera.android.services.common.api.data.Referrer? = null

    /** The number of stored realtime tags. */
    suspend fun countRealtimeTags(): Int = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        servicesRepositoryInjector.getMainComponent().getDatabase().realtimeTagDao().countTags()
    }

    /** The realtime tags' upload is the sync part's (issue 8): until it comes, nothing is sent and the tags stay. */
    suspend fun uploadRealtimeTags(): com.dalrera.android.services.common.api.data.DataResult<Unit, com.dalrera.android.services.common.api.data.DataError<*>> =
        com.dalrera.android.services.common.api.data.DataResult.Failure(
            com.dalrera.android.services.common.api.data.DataError.AppError("realtime upload not available"))

    /** The mobile configuration, asked to update at each session start (the sync part sends it). */
    @JvmField
    val configuration = MobileConfiguration()

    class MobileConfiguration {
        @Volatile
        var updateRequests = 0

        fun update(reason: Any?) {
            updateRequests++
        }
    }
}
