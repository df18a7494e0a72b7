package app.services.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitEndCoroutine(
    private val repository: SessionEventTracker
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launches build it in; the trailing completion is not used. */
    constructor(repository: SessionEventTracker, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Asks the collector to purge old events.
        repository.sessionChannel.send(EndMarker)
    }
}
