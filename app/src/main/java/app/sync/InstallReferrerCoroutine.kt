/*
 * Returns the install referrer via the factory's core callback, or null without the
 * install-referrer permission.
 */
package app.sync

import com.dalrera.android.services.common.api.data.InstallReferrer

class InstallReferrerCoroutine(
    private val updateSession: AppInitRequestFactory,
) {
    suspend operator fun invoke(): InstallReferrer? {
        val callback = updateSession.servicesCoreCallback
        return if (callback.hasPermissionInstallReferrer()) {
            callback.getInstallReferrer()
        } else null
    }
}
