package services

import com.dalrera.android.services.common.api.data.Event

/**
 * The services library's event sink that the app's event log tracks into. The session tracker
 * that stores the events connects itself as [tracker]; events tracked before it is connected are
 * kept and handed over when it connects.
 */
object ServicesEventSink {
    private val pending = ArrayList<Event>()

    @Volatile
    private var tracker: ((Event) -> Unit)? = null

    @JvmStatic
    fun create(): ServicesEventSink = this

    @JvmStatic
    fun getInstance(): ServicesEventSink = this

    fun track(event: Event) {
        // Checking the tracker and queueing the event share a lock with connect, so no event is
        // added to pending after connect has drained it.
        val target = synchronized(pending) {
            tracker ?: run { pending.add(event); return }
        }
        // The tracker is called outside the lock, so a slow tracker does not hold up other
        // callers.
        target(event)
    }

    /** Connects the tracker that receives every event, first those kept until now. */
    fun connect(target: (Event) -> Unit) {
        val kept = synchronized(pending) {
            tracker = target
            ArrayList(pending).also { pending.clear() }
        }
        kept.forEach(target)
    }
}
