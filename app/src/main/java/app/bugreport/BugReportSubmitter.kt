/*
 * Generates a bug report for one request, packs it into a zip in the app's files directory and
 * uploads that zip, recording each stage in the request history under the request's timestamp.
 * submitReport runs the stages in a fixed order: history registration, report file creation,
 * blocking execution of the generator on the IO dispatcher, zipping, then upload. A failure at
 * file creation, execution or zipping is recorded as a generation failure and ends the call before
 * any upload. Generation time and upload time are measured separately with monotonic time marks.
 */
package app.bugreport

import app.bugreport.errors.ReportError
import app.history.RequestHistory
import app.report.LogEntry
import app.history.DispatcherHolder
import collect.command.GenericDataUploader
import com.dalrera.android.services.common.api.data.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.time.TimeSource

/**
 * Each dependency is Lazy, so it is resolved only when submitReport first reads its value.
 */
class BugReportSubmitter(
    private val bugreportManagerDataService: Lazy<BugreportManagerDataService>,
    private val uploadReportUseCase: Lazy<GenericDataUploader>,
    private val historyDataService: Lazy<RequestHistory>
) {

    suspend fun submitReport(reportRequest: ReportRequest) {
        val requestHistory = historyDataService.value
        requestHistory.addRequest(DispatcherHolder.INSTANCE, reportRequest.source, reportRequest.timestamp)
        // The request timestamp is the key for every later history callback, so the request and
        // its start are registered before any outcome is reported.
        requestHistory.onGenerationStarted(reportRequest.timestamp)

        val monotonicTime = TimeSource.Monotonic.markNow()
        val deviceId = reportRequest.deviceId
        // This cast throws if the service is not a BugreportGenerator, after history already shows
        // generation as started.
        val bugReportCollector = bugreportManagerDataService.value as BugreportGenerator

        bugReportCollector.reportUseCase.value.log(LogEntry("bugreport-manager"))

        val dataFormatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // All three file names share this second-resolution stamp. With a null deviceId the report
        // becomes bugreport_unknown_deviceId_<stamp>.txt, next to a matching .output file and zip.
        val formattedDate = dataFormatter.format(Date())
        val bugReportFileName =
            "bugreport_${deviceId ?: "unknown_deviceId"}_${formattedDate}.txt"
        val outputFileName =
            "bugreport_${deviceId ?: "unknown_deviceId"}_${formattedDate}.output"

        val bugreportFile = File(bugReportCollector.context.filesDir, bugReportFileName)
        val outputFile = File(bugReportCollector.context.filesDir, outputFileName)

        val fileCreation = runCatching {
            // createNewFile returns false when the file already exists, so a second request for
            // the same device within the same second ends in ERROR_FILE_CREATION instead of
            // overwriting.
            if (!bugreportFile.createNewFile()) {
                throw Exception("Unable to create 'bugreport' execution file: ${bugreportFile.absolutePath}")
            }
        }

        val reportResult: DataResult<File, ReportError> = if (fileCreation.isSuccess) {
            // Filled in by the bugreport execution running on the IO dispatcher
            var executionResult: Result<Boolean> = Result.success(false)
            // runBlocking holds the calling thread until executeBugreport returns.
            runBlocking(Dispatchers.IO) {
                // A failed Result and a success(false) both read as false below, and both end in
                // ERROR_BUGREPORT_MANAGER_EXECUTION.
                executionResult = bugReportCollector.executeBugreport(bugreportFile, outputFile)
            }

            // Only an execution that reports the report as produced goes on to zipping.
            if (executionResult.getOrDefault(false)) {
                val zipFileName =
                    "bugreport_manager_${deviceId ?: "unknown_deviceId"}_${formattedDate}.zip"
                val zipFile = File(bugReportCollector.context.filesDir, zipFileName)
                runCatching {
                    ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipStream ->
                        val zipEntry = ZipEntry(bugreportFile.name)
                        zipStream.putNextEntry(zipEntry)
                        BufferedInputStream(FileInputStream(bugreportFile)).use { inputStream ->
                            inputStream.copyTo(zipStream)
                        }

                        // The output file is optional: if it is missing or unreadable, the zip
                        // holds only the report entry.
                        if (outputFile.exists() && outputFile.canRead()) {
                            val outputZipEntry = ZipEntry(outputFile.name)
                            zipStream.putNextEntry(outputZipEntry)
                            BufferedInputStream(FileInputStream(outputFile)).use { outputStream ->
                                outputStream.copyTo(zipStream)
                            }
                        }
                        // putNextEntry closes the previous entry on its own, so this call closes
                        // only the last one opened.
                        zipStream.closeEntry()
                    }
                }.let { result ->
                    if (result.isFailure) DataResult.Failure(ReportError.ERROR_ZIP_CREATION) else {
                        // The report text file is removed only after zipping succeeds; the output
                        // file is kept. If zipping fails, the text file and any partly written zip
                        // remain.
                        bugreportFile.delete()
                        DataResult.Success(zipFile)
                    }
                }
            } else {
                DataResult.Failure(ReportError.ERROR_BUGREPORT_MANAGER_EXECUTION)
            }
        } else {
            DataResult.Failure(ReportError.ERROR_FILE_CREATION)
        }

        // This duration covers file creation, execution and zipping together.
        val duration = monotonicTime.elapsedNow()
        when (reportResult) {
            is DataResult.Failure -> {
                requestHistory.onGenerationFailed(reportRequest.timestamp, reportResult.error.toString())
                // Returning here skips the upload and its history callbacks entirely.
                return
            }

            is DataResult.Success -> {
                requestHistory.onGenerationSucceeded(
                    reportRequest.timestamp,
                    duration,
                    reportResult.result.absolutePath
                )
            }
        }
        requestHistory.onUploadStarted(reportRequest.timestamp)
        val monotonicTimeUpload = TimeSource.Monotonic.markNow()
        // The cast cannot fail here because every Failure returned above. The request's
        // collectionName and category are passed as the username and password.
        val uploadResult = uploadReportUseCase.value.uploadGenericData(
            username = reportRequest.collectionName,
            password = reportRequest.category,
            logsFile = (reportResult as DataResult.Success).result,
            serial = reportRequest.deviceId
        )
        val durationUpload = monotonicTimeUpload.elapsedNow()
        when (uploadResult) {
            is DataResult.Failure -> {
                requestHistory.onUploadFailed(
                    reportRequest.timestamp,
                    uploadResult.error.toString()
                )
            }

            is DataResult.Success -> {
                requestHistory.onUploadSucceeded(
                    reportRequest.timestamp,
                    durationUpload,
                    uploadResult.result
                )
            }
        }
    }

}
