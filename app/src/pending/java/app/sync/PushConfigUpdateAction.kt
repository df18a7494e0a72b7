package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Interim (issue 8): the push configuration update the token registration launches (a coroutine
 * block); it marks the push configuration changed on the sync manager.
 */
class PushConfigUpdateAction(val syncManager: SyncManager, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        syncManager.pushConfigurationChangedTimestamp = System.currentTimeMillis()
        return Unit
    }
}
