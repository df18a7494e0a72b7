package app.api

import com.dalrera.android.services.common.api.data.DataResult
import java.io.File

/** Uploads a file with an account's credentials; answers a DataResult with its remote path or an [ErrorType]. */
interface UploadApi {
    /**
     * Both credentials may be null; the call suspends until the upload answers.
     */
    suspend fun uploadFile(username: String?, password: String?, file: File): DataResult<String, ErrorType>
}
