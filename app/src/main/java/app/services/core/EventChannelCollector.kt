/*
 * Drains the session channel and dispatches each item by type: start data goes to ensureSession,
 * event data to track, and the end marker to purgeOldEvents. Each call finishes before the next
 * item is read, so they run in send order.
 */
package app.services.core

import kotlinx.coroutines.channels.consume

internal class EventChannelCollector(
    private val repository: SessionEventTracker
) {
    suspend operator fun invoke() {
        // consume cancels the channel when the loop ends or throws.
        repository.sessionChannel.consume {
            val iterator = iterator()
            while (iterator.hasNext()) {
                when (val sessionEvent = iterator.next()) {
                    is StartSessionData -> {
                        repository.ensureSession(
                            sessionEvent.timestamp,
                            sessionEvent.isForeground
                        )
                    }
                    is EventData -> {
                        repository.track(sessionEvent.event, sessionEvent.timestamp)
                    }
                    is EndMarker -> {
                        repository.purgeOldEvents()
                    }
                }
            }
        }
    }
}
