/*
 * Prepares a Play Integrity standard token provider in the background as soon as an instance is
 * built. Construction first validates the settings and then launches refreshLoop. refreshLoop
 * fetches under a mutex only while no provider exists. fetchToken suspends until the prepare task
 * completes, then stores the provider and records the fetch time.
 */
package app.integrity

import org.slf4j.LoggerFactory
import corecallbacks.TokenLogger
import settings.ApplicationSettings
import app.settings.SettingsValidator
import com.dalrera.android.services.common.api.data.Event
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class IntegrityTokenManager(
    private val settings: ApplicationSettings,
    private val callback: IntegrityConfig,
    private val logger: TokenLogger
) {

    init {
        // Validate the settings.
        SettingsValidator.validate(settings.context)
    }

    private var tokenProvider: StandardIntegrityTokenProvider? = null
    private var lastFetchTime = 0L
    private val integrityManager by lazy { IntegrityManagerFactory.createStandard(settings.context) }
    private val scope = Mutex()

    /**
     * Initializers run in declaration order, so this block sits after every field the coroutine
     * reads.
     */
    init {
        // Prepare the token provider once in the background.
        CoroutineScope(Dispatchers.Default).launch {
            refreshLoop()
        }
    }

    private suspend fun refreshLoop() {
        // Without a cloud project number, no provider is ever prepared.
        val externalKey = callback.cloudProjectNumber ?: return
        if (tokenProvider == null) {
            // Fetch "STANDARD" integrity token provider.
            scope.lock()
            // The check is repeated under the lock so that two concurrent callers cannot both
            // fetch.
            if (tokenProvider == null) {
                fetchToken(externalKey)
            }
            scope.unlock()
        }
    }

    /**
     * lastFetchTime starts at 0, so the first call always passes the age check. The comparison is
     * strict, so a call exactly 50000 ms later is skipped. For example, a last fetch at 1,000,000
     * and a call at 1,030,000 give 30,000, so no request is made.
     */
    suspend fun fetchToken(externalKey: Long) {
        // Skip the request when the last one is less than 50 seconds old.
        if (System.currentTimeMillis() - lastFetchTime > 50000L) {
            // Request a token provider
            tokenProvider = suspendCoroutine<StandardIntegrityTokenProvider?> { continuation ->
                val providerRef = ObjectRef<StandardIntegrityTokenProvider?>()
                val standardIntegrityManager = integrityManager
                val eventBuilder =
                    Event.newBuilder().typeWs("play_integrity_api_provider")
                // The success listener and the completion listener share providerRef. Only the
                // completion listener holds the continuation, so the coroutine resumes once the
                // task completes.
                standardIntegrityManager
                    .prepareIntegrityToken(
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            .setCloudProjectNumber(externalKey)
                            .build()
                    )
                    .addOnSuccessListener(TokenSuccessListener(TokenProviderReadyAction(providerRef, eventBuilder)))
                    .addOnFailureListener(ReportFailureListener(eventBuilder))
                    .addOnCompleteListener(TaskResumeListener(continuation, providerRef))
            }
            // The time is recorded after resuming, whether or not a provider came back.
            lastFetchTime = System.currentTimeMillis()
        }
    }

    companion object {
        private val log = LoggerFactory.getLogger(IntegrityTokenManager::class.java)
    }
}
