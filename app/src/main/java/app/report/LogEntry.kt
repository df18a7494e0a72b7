package app.report

/**
 * One entry of the app's event log: a type, an optional value and optional key/values. The other
 * names the code gives it (LogEntry in eventlog, L6, logging, app.logging; SunReportRequest) are
 * this class.
 */
data class LogEntry @JvmOverloads constructor(
    val type: String,
    val value: String? = null,
    val kv: Map<String, String>? = null
)
