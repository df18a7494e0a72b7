package app.services.core

internal class EmitEndCoroutine(
    private val repository: SessionEventTracker
) {
    suspend operator fun invoke() {
        // Asks the collector to purge old events.
        repository.sessionChannel.send(EndMarker)
    }
}
