/*
 * Captures device logs through a remote toolbox `logcat` command, writes them to a text file in
 * the app's private files directory, then zips that file and returns the zip. `collectLogcat`
 * takes a one-shot dump and reads it from the command's stdout. `collectDelayedLogcat` starts
 * logging from the current time into the file, then waits for the given duration. Each failed step
 * returns its own `LogcatError` as a `DataResult.Failure`. The text file is deleted only after
 * zipping succeeds.
 */
package app.logcat

import android.content.Context
import app.command.CommandResult
import app.contract.LogcatCollectorContract
import app.errors.LogcatError
import org.slf4j.LoggerFactory
import app.report.LogEntry
import app.report.ReportToSunUseCase
import app.toolbox.ToolboxCommandRunner
import com.dalrera.android.services.common.api.data.DataResult
import kotlinx.coroutines.delay
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Both dependencies are `Lazy` and are resolved on the first `.value` access inside a collect
 * call.
 */
class LogcatCollector(
    private val context: Context,
    private val reportToSunUseCase: Lazy<ReportToSunUseCase>,
    private val toolboxContractCommandExecutor: Lazy<ToolboxCommandRunner>
) : LogcatCollectorContract {
    companion object {
        @JvmField
        val logger = LoggerFactory.getLogger(LogcatCollector::class.java)
    }

    override suspend fun collectLogcat(deviceId: String?): DataResult<File, LogcatError> {
        reportToSunUseCase.value.report(LogEntry("logcat"))

        // The timestamp has one-second resolution, so two calls with the same device id in the
        // same second pick the same name. The second `createNewFile` then returns false and the
        // call fails with `ERROR_FILE_CREATION`.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val logFileName =
            if (deviceId != null) "logcat_${deviceId}_$timestamp.txt" else "logcat_unknown_deviceId_$timestamp.txt"

        val logFile = File(context.filesDir, logFileName)
        runCatching {
            if (!logFile.createNewFile()) {
                throw Exception("Unable to create logcat file: ${logFile.absolutePath}")
            }
        }.onFailure {
            return DataResult.Failure(LogcatError.ERROR_FILE_CREATION)
        }

        val result: CommandResult? = toolboxContractCommandExecutor.value.executeRemote(
            "logcat",
            listOf("-d"),
            20_000
        )

        // A null result or null stdout fails here. An empty stdout string still passes and gets
        // written and zipped.
        val logcat = result?.output?.stdout
            ?: return DataResult.Failure(LogcatError.ERROR_LOGCAT_EXECUTION)

        runCatching {
            logFile.writeText("$logcat\n")
        }.onFailure {
            // Any exception while writing is reported as `LOGCAT_FILE_EMPTY`.
            return DataResult.Failure(LogcatError.LOGCAT_FILE_EMPTY)
        }

        val zipFile = File(context.filesDir, "logcat_${deviceId ?: "unknown_deviceId"}_$timestamp.zip")

        runCatching {
            // `use` closes the zip stream even when a step inside throws. The single entry takes
            // the text file's name.
            ZipOutputStream(FileOutputStream(zipFile)).use { zipOut ->
                zipOut.putNextEntry(ZipEntry(logFile.name))
                logFile.inputStream().use { it.copyTo(zipOut) }
                zipOut.closeEntry()
            }
        }.onFailure {
            return DataResult.Failure(LogcatError.ERROR_ZIP_CREATION)
        }

        // The delete result is ignored. Earlier failure returns leave the text file in place.
        logFile.delete()
        return DataResult.Success(zipFile)
    }

    override suspend fun collectDelayedLogcat(
        deviceId: String?,
        durationMs: Long
    ): DataResult<File, LogcatError> {
        reportToSunUseCase.value.report(
            LogEntry("logcat", "with_delay", hashMapOf("durationMs" to durationMs.toString()))
        )

        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val logFile = File(context.filesDir, "logcat_${deviceId ?: "unknown_deviceId"}_$timestamp.txt")
        // Uses `Locale.US` with the month-day time format that `logcat -T` accepts, for example
        // `"03-14 09:26:53.589"`.
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
        val currentTime = dateFormat.format(Date())

        runCatching {
            if (!logFile.createNewFile()) {
                throw Exception("Unable to create logcat file: ${logFile.absolutePath}")
            }
        }.onFailure {
            return DataResult.Failure(LogcatError.ERROR_FILE_CREATION)
        }

        // The command result is ignored. Success is judged only by the file's contents after the
        // wait, since the redirect makes the command itself write the file.
        toolboxContractCommandExecutor.value.executeRemote(
            "logcat",
            listOf("-T", "\"$currentTime\"", "> ${logFile.absolutePath}"),
            durationMs.toInt()
        )

        // Suspends for the whole capture window, for example 30000 ms gives 30 seconds of output.
        delay(durationMs)

        // Check if the log file has any content
        if (!logFile.exists() || logFile.length() == 0L) {
            return DataResult.Failure(LogcatError.LOGCAT_FILE_EMPTY)
        }

        // The `delay` prefix keeps these archives apart from the one-shot archives.
        val zipFile = File(context.filesDir, "logcat_delay_${deviceId ?: "unknown_deviceId"}_$timestamp.zip")
        logger.info("Creating zip file: ${zipFile.absolutePath}")

        runCatching {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipOut ->
                zipOut.putNextEntry(ZipEntry(logFile.name))
                logFile.inputStream().buffered().use { it.copyTo(zipOut) }
                zipOut.closeEntry()
            }
        }.onFailure {
            return DataResult.Failure(LogcatError.ERROR_ZIP_CREATION)
        }

        logFile.delete()
        return DataResult.Success(zipFile)
    }
}
