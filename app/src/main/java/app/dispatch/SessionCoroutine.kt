package app.dispatch

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched at an activity's creation: the tracker's [SessionTracker.lastSeen] becomes now. */
internal class SessionCoroutine(
    private val context: Context,
    private val tracker: SessionTracker,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wall-clock milliseconds, so the value can go backwards if the device clock is changed.
        tracker.lastSeen = System.currentTimeMillis()
    }
}
