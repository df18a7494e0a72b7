package app.bugreport

import steps.TriggerType
import token.UploadToken

/**
 * A platform bug report command. BugReportSubmitter keys the history by [requestId] (the time the
 * command was received) and passes [timestamp] as the history's second argument, the source the
 * command came from; the upload goes with the token's collection name and category.
 */
class ReportRequest(
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val requestId: Long,
    val timestamp: TriggerType
) {
    val collectionName: String? get() = token.collectionName
    val category: String? get() = token.category
}
