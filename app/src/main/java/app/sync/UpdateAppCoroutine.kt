/*
 * Builds an update-app request from the manager's repositories and hands it, wrapped in
 * UpdateAppRunnable, to the app executor, so the send happens on that executor.
 */
package app.sync

import executor.AppExecutors
import app.services.core.IdentityRepository
import device.info.DeviceRepository
import device.info.NetworkRepository
import retrofit2.Retrofit

class UpdateAppCoroutine(
    private val holder: SyncManager
) {

    suspend operator fun invoke() {
        val requestConfiguration = SyncManager.requestConfiguration(holder)

        // Push data counts as pending when its last change is newer than its last upload, e.g.
        // changed 2000 and uploaded 1500 gives true.
        val isPushEnabled =
            requestConfiguration.pushConfigurationChangedTimestamp > requestConfiguration.pushConfigurationUploadedTimestamp
        // One timestamp feeds both the request's ts field and the runnable.
        var currentTime = System.currentTimeMillis()


        val updateAppRequest = UpdateAppRequestBuilder.buildRequest(
            holder.settings.context,
            holder.servicesRepositoryInjector.getMainComponent(),
            holder.servicesRepositoryInjector.storeComponent.value as DeviceRepository,
            holder.servicesRepositoryInjector.identityRepository.value as IdentityRepository,
            holder.servicesRepositoryInjector.getDatabaseComponent(), holder.servicesRepositoryInjector.pollComponent.value as NetworkRepository,
            holder.coreCallback, currentTime
        )

        // Only failures while creating or submitting the runnable are swallowed; an exception from
        // buildRequest above leaves invoke.
        try {
            val updateAppRunnable = UpdateAppRunnable(
                holder.settings.context,
                holder.secondaryLazy.value as Retrofit,
                holder.servicesRepositoryInjector.getMainComponent(),
                holder.securityToken,
                updateAppRequest,
                currentTime,
                isPushEnabled
            )

            (holder.settings.executors as AppExecutors).executor.execute(updateAppRunnable)
        } catch (e: Throwable) {
        }

    }
}
