/*
 * Assembles an UpdateAppRequest from device, OS, application, network and identity data, with two
 * consent flags from coreCallback deciding which identifiers go in. Push details are attached only
 * when a push manager exists and holds a client token, and identities is always set, with an empty
 * list when neither flag allows entries. The ts field is formatted from the caller's currentTime
 * rather than read here.
 */
package app.sync

import android.content.Context
import org.slf4j.LoggerFactory
import callback.ServicesCoreCallback
import app.services.core.IdentityRepository
import app.services.core.SunDatabaseHolder
import device.info.ApplicationRepository
import device.info.DeviceRepository
import device.info.NetworkRepository
import device.info.OsInfoProvider
import time.TimeUtils
import com.dalrera.android.services.common.api.data.Identity
import com.dalrera.android.services.core.internal.data.Identities
import com.dalrera.android.services.core.internal.data.RequestConfiguration
import com.dalrera.android.services.core.internal.data.WsIdentity
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest

object UpdateAppRequestBuilder {

    private val logger = LoggerFactory.getLogger(UpdateAppRequestBuilder::class.java)

    suspend fun buildRequest(
        context: Context,
        sunDatabaseRepository: SunDatabaseHolder,
        deviceRepository: DeviceRepository,
        identityRepository: IdentityRepository,
        applicationRepository: ApplicationRepository,
        networkRepository: NetworkRepository,
        coreCallback: ServicesCoreCallback,
        currentTime: Long,
    ): UpdateAppRequest {
        val updateAppRequest = UpdateAppRequest()

        // sendIdentifiers is passed on to the device and network builders and alone unlocks
        // pushSettings, while either flag lets the push token and identities through.
        val sendIdentifiers = coreCallback.isIdentifiersSendingAllowed()
        val sendGAdId = coreCallback.isGAdIdSendingAllowed()
        // Looked up with a default value, not used further
        val requestConfiguration =
            sunDatabaseRepository.getDatabase().getGAdIdDao().getConfiguration() ?: RequestConfiguration()

        // Calling object that gather the device information
        updateAppRequest.device =
            DeviceRepository.buildDevice(deviceRepository, sendIdentifiers, true)

        // Calling object that gather the android os information
        updateAppRequest.os =
            OsInfoProvider(context).getOs()

        // Calling object that gather the application information
        val applicationWsModel = applicationRepository.getApplication()
        val pushConfigManager = applicationRepository.pushConfigManager
        if (pushConfigManager != null) {
            val pushConfiguration =
                pushConfigManager.getPushConfiguration(pushConfigManager.transportName)

            if (pushConfiguration.clientToken != null) {
                // With sendIdentifiers false and sendGAdId true, connector and token are set but
                // pushSettings stays as getApplication returned it.
                if (sendIdentifiers || sendGAdId) {
                    applicationWsModel.pushConnector = pushConfiguration.connectorIdentifier
                    applicationWsModel.pushToken = pushConfiguration.clientToken
                }
                if (sendIdentifiers) {
                    applicationWsModel.pushSettings =
                        if (pushConfiguration.systemNotificationEnabled) "7" else "0"
                }
            }
        }
        updateAppRequest.application = applicationWsModel

        // Calling object that gather the network information
        updateAppRequest.network =
            networkRepository.buildNetwork(sendIdentifiers)

        // Calling object that gather the identities information
        val identitiesWsModel = Identities()
        val applicationIdentities = mutableListOf<WsIdentity>()
        // With neither flag the list stays empty rather than null, so identities is still set with
        // no entries.
        if (sendIdentifiers || sendGAdId) {
            for (identity in identityRepository.getIdentities()) {
                // Each repository entry is cast to Identity before wrapping; an entry of another
                // type would throw ClassCastException.
                applicationIdentities.add(WsIdentity(identity as Identity))
            }
        }
        identitiesWsModel.applicationIdentities = applicationIdentities
        updateAppRequest.identities = identitiesWsModel

        // Calling object that formats the request timestamp
        updateAppRequest.ts = TimeUtils.formatTimestamp(currentTime)

        return updateAppRequest
    }
}
