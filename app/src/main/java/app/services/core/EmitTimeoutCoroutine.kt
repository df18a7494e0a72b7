package app.services.core

internal class EmitTimeoutCoroutine(
    private val repository: SessionEventTracker,
    private val currentTimestamp: Long
){
    suspend operator fun invoke() {
        // Asks the collector to ensure a session at this timestamp.
        repository.sessionChannel.send(StartSessionData(currentTimestamp))
    }
}
