package app.util

import app.services.core.SessionEventTracker
import com.dalrera.android.services.common.api.data.Event

/** Reports an event to the services' event tracker (the session manager). */
class EventReporter(private val tracker: SessionEventTracker) {
    /**
     * Forwards the event unchanged, with no filtering or copying here.
     */
    fun report(event: Event) {
        tracker.track(event)
    }
}
