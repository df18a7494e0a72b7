package collect.logcat

import steps.TriggerType
import token.UploadToken

/** What a logcat command asks for: the log as it is ([DEFAULT]) or the log over a duration. */
sealed class LogcatOptions {
    object DEFAULT : LogcatOptions()
}

class LogcatDuration(val durationMs: Long) : LogcatOptions()

/** A logcat command, received at [timestamp] (the history's key) from [source]. */
class LogcatRequest(
    val options: LogcatOptions,
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timestamp: Long,
    val source: TriggerType
)
