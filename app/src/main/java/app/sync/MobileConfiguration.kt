package app.sync

/**
 * The mobile configuration (the backend's configuration entries): an update, at each session start,
 * is the init-app call with the referrer that launched the session, and the use-app call.
 */
class MobileConfiguration(private val syncManager: SyncManager) {
    /**
     * reason is ignored; every call runs both, init-app first.
     */
    fun update(reason: Any?) {
        syncManager.initApp(syncManager.referrer)
        (syncManager.injector.trackingComponent.value as ServicesConfigHolder).useApp()
    }
}
