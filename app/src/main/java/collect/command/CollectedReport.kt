package collect.command

import com.dalrera.android.services.common.api.data.DataResult
import app.history.RequestHistory
import token.UploadToken
import java.io.File
import kotlin.time.TimeSource

/**
 * The steps the collect use cases share, as TcpdumpReportUseCase takes them: the generation is
 * timed and recorded, a generated file is uploaded with the token and the upload recorded.
 */
internal suspend fun collectAndUpload(
    history: RequestHistory,
    uploader: Lazy<GenericDataUploader>,
    timestamp: Long,
    token: UploadToken,
    deviceId: String,
    generate: suspend () -> DataResult<*, *>
) {
    history.onGenerationStarted(timestamp)
    val generationStart = TimeSource.Monotonic.markNow()
    val generated = generate()
    val generationDuration = generationStart.elapsedNow()
    when (generated) {
        is DataResult.Failure -> {
            history.onGenerationFailed(timestamp, generated.error.toString())
            return
        }
        is DataResult.Success -> history.onGenerationSucceeded(timestamp, generationDuration, (generated.result as File).absolutePath)
    }
    history.onUploadStarted(timestamp)
    val uploadStart = TimeSource.Monotonic.markNow()
    val uploaded = uploader.value.uploadGenericData(token.collectionName, token.category, generated.result as File, deviceId)
    val uploadDuration = uploadStart.elapsedNow()
    when (uploaded) {
        is DataResult.Failure -> history.onUploadFailed(timestamp, uploaded.error.toString())
        is DataResult.Success -> history.onUploadSucceeded(timestamp, uploadDuration, uploaded.result)
    }
}
