package app.history

import dao.HistoryDao
import entity.DataRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import steps.StepStatus
import steps.StepValue
import steps.TriggerType
import kotlin.time.Duration

/**
 * The request history: each data request is a row keyed by the time it was received, with its
 * kind, source, and the status of its two steps (generation, then upload). Its callers speak of
 * the steps in two vocabularies (generation/upload, capture/upload), which are the same steps.
 */
class RequestHistory(
    @JvmField val historyDao: HistoryDao,
    @JvmField val reportUseCase: Lazy<*>
) {
    /** A new request: running overall, both steps waiting. */
    suspend fun addRequest(requestType: DataRequestType, source: TriggerType, timestamp: Long) = io {
        // The received timestamp identifies the row. Every later update finds the row by this same
        // value, so callers must pass it unchanged.
        historyDao.insert(
            DataRequestEntity(
                requestType, timestamp, source, null, null, null, null,
                StepValue.ONGOING, StepStatus.WAITING, StepStatus.WAITING, null
            )
        )
    }

    suspend fun onGenerationStarted(timestamp: Long) = io {
        // The duration and the file path stay null until generation ends.
        historyDao.updateProcessing(timestamp, StepStatus.ONGOING, null, null)
    }

    suspend fun onGenerationSucceeded(timestamp: Long, duration: Duration, localFilePath: String) = io {
        // The duration is truncated to whole milliseconds, so 1999.7 ms is stored as 1999.
        historyDao.updateProcessing(timestamp, StepStatus.SUCCESS, duration.inWholeMilliseconds, localFilePath)
    }

    suspend fun onGenerationFailed(timestamp: Long, reason: String) = io {
        // The step is marked failed, then the overall status, which alone holds the reason. The
        // upload step keeps its WAITING from addRequest.
        historyDao.updateProcessing(timestamp, StepStatus.FAILURE, null, null)
        historyDao.updateGlobal(timestamp, StepValue.FAILURE, reason)
    }

    /** The upload starts only for a request whose generation succeeded. */
    suspend fun onUploadStarted(timestamp: Long) = io {
        historyDao.updateUpload(timestamp, StepStatus.ONGOING, null, null)
    }

    suspend fun onUploadSucceeded(timestamp: Long, duration: Duration, remotePath: Any?) = io {
        // A null remote path is stored as null, not as the text "null".
        historyDao.updateUpload(timestamp, StepStatus.SUCCESS, duration.inWholeMilliseconds, remotePath?.toString())
        // Only a successful upload marks the whole request SUCCESS. A successful generation alone
        // leaves it ONGOING.
        historyDao.updateGlobal(timestamp, StepValue.SUCCESS, null)
    }

    suspend fun onUploadFailed(timestamp: Long, reason: String) = io {
        historyDao.updateUpload(timestamp, StepStatus.FAILURE, null, null)
        historyDao.updateGlobal(timestamp, StepValue.FAILURE, reason)
    }

    suspend fun sendDelayRequest(requestType: DataRequestType, source: TriggerType, timestamp: Long) =
        addRequest(requestType, source, timestamp)

    suspend fun startCapture(timestamp: Long) = onGenerationStarted(timestamp)

    suspend fun onCaptureCompleted(timestamp: Long, duration: Duration, localFilePath: String) =
        onGenerationSucceeded(timestamp, duration, localFilePath)

    suspend fun onCaptureFailed(timestamp: Long, reason: String) = onGenerationFailed(timestamp, reason)

    /**
     * This is the same step as onUploadStarted: in this vocabulary, the end of the capture begins
     * the upload.
     */
    suspend fun onCaptureFinished(timestamp: Long) = onUploadStarted(timestamp)

    suspend fun onUploadCompleted(timestamp: Long, duration: Duration, remotePath: Any?) =
        onUploadSucceeded(timestamp, duration, remotePath)

    /** Every recorded request, the newest first. */
    suspend fun getRequests(): List<DataRequestModel> = io {
        historyDao.getRequests().map {
            // Step durations stay null in the model until that step has succeeded.
            DataRequestModel(
                it.requestType, it.requestSource, it.requestReceivedTimestamp,
                it.processingDurationMilliseconds?.let { ms -> time.DurationMillis(ms) }, it.uploadDurationMilliseconds?.let { ms -> time.DurationMillis(ms) },
                it.localFilePath, it.externalStoragePath, it.globalStatus, it.processingStatus,
                it.uploadStatus, it.failureReason
            )
        }
    }

    /**
     * Every DAO call runs on the IO dispatcher, so a caller on the main thread suspends instead of
     * blocking on the database.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }
}
