package collector

import android.content.Context
import android.net.Uri
import app.report.LogEntry
import app.report.ReportToSunUseCase
import app.toolbox.ToolboxCommandRunner
import com.dalrera.android.services.common.api.data.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The command-line collector: fetches a script from a URL, runs it on the box through the command
 * service and zips a log of the command with its output and error output.
 */
class ScriptCollector(
    private val context: Context,
    private val reportToSunUseCase: Lazy<ReportToSunUseCase>,
    private val commandRunner: Lazy<ToolboxCommandRunner>
) {
    companion object {
        private val logger = LoggerFactory.getLogger(ScriptCollector::class.java)
        const val SCRIPT_TIMEOUT_MS = 300_000
    }

    suspend fun collectScript(deviceId: String?, scriptUri: Uri): DataResult<File, ScriptError> {
        reportToSunUseCase.value.report(LogEntry("commandline", null, mapOf("scriptUrl" to scriptUri.toString())))

        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val name = "commandline_${deviceId ?: "unknown_deviceId"}_$timestamp"
        val scriptFile = File(context.filesDir, "$name.sh")
        val logFile = File(context.filesDir, "$name.txt")
        if (runCatching { logFile.createNewFile() }.getOrDefault(false) != true) {
            return DataResult.Failure(ScriptError.ERROR_FILE_CREATION)
        }

        val downloaded = withContext(Dispatchers.IO) {
            runCatching { URL(scriptUri.toString()).openStream().use { input -> scriptFile.outputStream().use { input.copyTo(it) } } }
        }
        if (downloaded.isFailure) {
            logger.warn("collectScript({}) -> download failed", scriptUri, downloaded.exceptionOrNull())
            return DataResult.Failure(ScriptError.ERROR_SCRIPT_DOWNLOAD)
        }

        val args = listOf(scriptFile.absolutePath)
        val output = commandRunner.value.executeRemote("sh", args, SCRIPT_TIMEOUT_MS)?.output
        scriptFile.delete()
        if (output == null) {
            return DataResult.Failure(ScriptError.ERROR_SCRIPT_EXECUTION)
        }
        logFile.appendText("[COMMAND] sh ${args.joinToString(" ")} ($scriptUri)\n")
        logFile.appendText("[EXIT] ${output.exitCode}\n")
        logFile.appendText("[OUTPUT]\n${output.stdout}\n")
        if (output.stderr.isNotBlank()) {
            logFile.appendText("[ERROR]\n${output.stderr}\n")
        }

        val zipFile = File(context.filesDir, "$name.zip")
        val zipped = runCatching {
            ZipOutputStream(zipFile.outputStream().buffered()).use { zip ->
                zip.putNextEntry(ZipEntry(logFile.name))
                logFile.inputStream().buffered().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        if (zipped.isFailure) {
            return DataResult.Failure(ScriptError.ERROR_ZIP_CREATION)
        }
        logFile.delete()
        return DataResult.Success(zipFile)
    }
}
