package app.report

import app.event.forward.EventForwarder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The "report to backend" use case, the app's event log: each entry is handed to the
 * [EventForwarder] on [dispatcher], so callers never wait for it.
 */
class ReportToSunUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val eventForwarder: Lazy<EventForwarder>
) {
    /**
     * SupervisorJob keeps one failed forward from cancelling the scope and later reports.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun report(entry: LogEntry) {
        scope.launch { eventForwarder.value.forward(entry) }
    }

    fun log(entry: LogEntry) = report(entry)

    /**
     * The event name becomes the entry type, with no value and no key/values.
     */
    fun report(event: ReportEvent) = report(LogEntry(event.name))
}
