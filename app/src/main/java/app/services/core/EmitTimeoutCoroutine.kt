package app.services.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitTimeoutCoroutine(
    private val repository: SessionEventTracker,
    private val currentTimestamp: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launches build it in; the trailing completion is not used. */
    constructor(repository: SessionEventTracker, currentTimestamp: Long, completion: Continuation<*>?) : this(repository, currentTimestamp)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Asks the collector to ensure a session at this timestamp.
        repository.sessionChannel.send(StartSessionData(currentTimestamp))
    }
}
