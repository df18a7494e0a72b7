package app.report

/** A usage event with no value (the history screen's `view_history`): the event log gets it as a [LogEntry] of its name. */
class ReportEvent(val name: String)
