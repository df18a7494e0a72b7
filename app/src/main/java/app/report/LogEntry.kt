package app.report

/** One entry of the app's event log: a type, an optional value and optional key/values. */
data class LogEntry @JvmOverloads constructor(
    val type: String,
    val value: String? = null,
    val kv: Map<String, String>? = null
)
