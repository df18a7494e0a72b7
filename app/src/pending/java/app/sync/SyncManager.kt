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
    val settings: ApplicationSettings,
    val servicesRepositoryInjector: ServicesInjector,
    val securityToken: SecurityToken,
    val coreCallback: ServicesCoreCallback
) : UsageListener {
    @Volatile
    var pushConfigurationChangedTimestamp = 0L
}
