package app.bugreport

import steps.TriggerType
import token.UploadToken

/**
 * A platform bug report command, received at [timestamp] (the history's key) from [source]; the
 * upload goes with the token's collection name and category.
 */
class ReportRequest(
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timestamp: Long,
    val source: TriggerType
) {
    /**
     * Read through the token on every access, not stored here. They are null when the token has
     * none.
     */
    val collectionName: String? get() = token.collectionName
    val category: String? get() = token.category
}
