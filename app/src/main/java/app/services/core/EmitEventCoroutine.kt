/*
 * Queues an event and its timestamp as EventData on the session channel; EventChannelCollector
 * later hands it to track.
 */
package app.services.core

import com.dalrera.android.services.common.api.data.Event

internal class EmitEventCoroutine(
    private val repository: SessionEventTracker,
    private val currentEvent: Event,
    private val currentTimestamp: Long
) {
    suspend operator fun invoke() {
        repository.sessionChannel.send(EventData(currentEvent, currentTimestamp))
    }
}
