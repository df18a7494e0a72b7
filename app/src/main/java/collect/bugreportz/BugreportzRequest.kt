package collect.bugreportz

import steps.TriggerType
import token.UploadToken

/** A bugreportz command, received at [timestamp] (the history's key) from [source]. */
class BugreportzRequest(
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timestamp: Long,
    val source: TriggerType
)
