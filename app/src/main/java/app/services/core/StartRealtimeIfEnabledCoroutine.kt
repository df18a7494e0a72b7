/*
 * Runs ClearRealtimeTagCoroutine with no userId on Dispatchers.IO, only when the tracker's mutex
 * is not already held, and suspends until it finishes.
 */
package app.services.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartRealtimeIfEnabledCoroutine(
    private val repository: SessionEventTracker
) {

    suspend operator fun invoke() {
        // Skip when another pass already holds the lock
        if (!repository.mutex.isLocked) {
            withContext(Dispatchers.IO) {
                ClearRealtimeTagCoroutine(repository, null)()
            }
        }
    }
}
