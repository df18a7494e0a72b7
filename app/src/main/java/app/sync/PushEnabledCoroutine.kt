/*
 * Reports whether the factory's core callback grants notification-request permission.
 */
package app.sync

class PushEnabledCoroutine(
    private val updateSession: AppInitRequestFactory,
) {
    suspend operator fun invoke(): Boolean {
        val callback = updateSession.servicesCoreCallback
        return callback.hasPermissionRequestNotification()
    }
}
