/*
 * Decides whether stored sync state differs enough from current device state to start an upload,
 * then starts it without waiting for it to finish; most changes are found by a changed timestamp
 * exceeding its uploaded timestamp, and are then gated by callback checks.
 */
package app.sync

import app.device.identity.DeviceIdentifiers
import app.services.core.IdentityRepository
import com.dalrera.android.services.core.internal.data.RequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal class PendingSyncCheck(private val owner: SyncManager) {

    suspend fun check() {
        val config: RequestConfiguration = SyncManager.requestConfiguration(owner)
        // A device ID that differs from the one last recorded counts as a change.
        val deviceIdChanged = config.lastDeviceId != DeviceIdentifiers.getDeviceId(owner.settings.context)
        val identitiesChanged = config.identitiesChangedTimestamp > config.identitiesUploadedTimestamp
        val pushConfigurationChanged = config.pushConfigurationChangedTimestamp > config.pushConfigurationUploadedTimestamp
        val consentsChanged = config.consentsChangedTimestamp > config.identitiesUploadedTimestamp

        // Identity changes upload if sync is required or allowed, or while no identities exist.
        val uploadAllowed = owner.coreCallback.isSyncRequired() || (owner.coreCallback.isUploadAllowed() ||
            (owner.servicesRepositoryInjector.identityRepository.value as IdentityRepository).getIdentities().isEmpty())

        // With identities present, a needed consent sync also lets device ID or push changes
        // through.
        val deviceReady = owner.coreCallback.isDeviceReady() || (owner.coreCallback.isConsentSyncNeeded() &&
            !(owner.servicesRepositoryInjector.identityRepository.value as IdentityRepository).getIdentities().isEmpty())

        // If we have some changes we launch an upload
        if (consentsChanged || (identitiesChanged && uploadAllowed) || ((deviceIdChanged || pushConfigurationChanged) && deviceReady)) {
            // NonCancellable keeps the upload running even if the caller is cancelled; check()
            // returns at once.
            CoroutineScope(Dispatchers.IO + NonCancellable).launch {
                owner.upload()
            }
        }
    }
}
