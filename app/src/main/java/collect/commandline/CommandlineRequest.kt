package collect.commandline

import android.net.Uri
import token.UploadToken

/** A command-line command: the script at [scriptUri], received at [timestamp] (the history's key). */
class CommandlineRequest(
    val scriptUri: Uri,
    val token: UploadToken,
    val reportId: String,
    val deviceId: String,
    val timestamp: Long
)
