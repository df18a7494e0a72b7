package collect.tcpdump

import steps.TriggerType
import token.UploadToken

/** What a tcpdump command asks for (report/TcpdumpReportUseCase calls it DelaySpec's base). */
sealed interface TcpdumpAction

/** A capture over [delayMs] milliseconds. */
class TcpdumpDuration(val delayMs: Long) : TcpdumpAction

/**
 * A tcpdump command (report/TcpdumpReportUseCase calls it CaptureRequest): received at [timeMs]
 * (the history's key) from [sessionId] (the source, the history's second argument); uploaded with
 * the token's collection name and category as [operationName] and [operationTag].
 */
class TcpdumpRequest(
    val action: TcpdumpAction,
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timeMs: Long,
    val sessionId: TriggerType
) {
    val operationName: String? get() = token.collectionName
    val operationTag: String? get() = token.category
}
