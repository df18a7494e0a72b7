package app.event.forward

import app.report.LogEntry
import com.dalrera.android.services.common.api.data.Event
import services.ServicesEventSink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Turns each log entry into a services-library [Event] (its type, value and key/values) and
 * tracks it on every sink.
 */
class EventForwarder(
    private val dispatcher: CoroutineDispatcher,
    private val sinks: List<ServicesEventSink>,
    private val deviceServices: Lazy<*>
) {
    suspend fun forward(entry: LogEntry) = withContext(dispatcher) {
        val event = Event.newBuilder()
            .type(entry.type)
            .value(entry.value)
            .kvStore(entry.kv)
            .build()
        // Every sink gets the same event, in list order. If one sink throws, the sinks after it
        // are not called.
        sinks.forEach { it.track(event) }
    }
}
