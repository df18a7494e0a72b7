package collect.tcpdump

import steps.TriggerType
import token.UploadToken

/** What a tcpdump command asks for. */
sealed interface TcpdumpAction

/** A capture over [delayMs] milliseconds. */
class TcpdumpDuration(val delayMs: Long) : TcpdumpAction

/**
 * A tcpdump command, received at [timestamp] (the history's key) from [source]; uploaded with the
 * token's collection name and category.
 */
class TcpdumpRequest(
    val action: TcpdumpAction,
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timestamp: Long,
    val source: TriggerType
) {
    val collectionName: String? get() = token.collectionName
    val category: String? get() = token.category
}
