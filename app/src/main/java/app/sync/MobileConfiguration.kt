package app.sync

/**
 * The mobile configuration (the backend's configuration entries): an update is the init-app call,
 * with the referrer the activity tracking last handed on.
 */
class MobileConfiguration(private val syncManager: SyncManager) {
    fun update(reason: Any?) {
        syncManager.initApp(syncManager.referrer)
    }
}
