package app.bugreport

import org.slf4j.LoggerFactory
import android.content.Context
import app.bugreport.errors.BugreportError
import app.report.ReportToSunUseCase
import app.report.LogEntry
import app.toolbox.ToolboxCommandRunner
import com.dalrera.android.services.common.api.data.DataResult
import java.io.BufferedOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.Lazy

/**
 * Handle bugreport zip creation.
 *
 * Use [createBugreportZip] to run bugreportz, gather files and create the final ZIP.
 *
 */
internal class BugreportZipper(
    private val context: Context,
    private val reportToSunUseCase: Lazy<ReportToSunUseCase>,
    private val toolboxContractCommandExecutor: Lazy<ToolboxCommandRunner>,
) : BugreportZipStep{


    companion object {
        @JvmField
        val log = LoggerFactory.getLogger(BugreportZipper::class.java)
    }

    /**
     * Creates a new txt log containing a trace of how the bugreportz command was run,
     * its STDOUT, and STDERR.
     *
     * If possible, it extracts the path of the zipped bugreport from STDOUT.
     *
     * Finally, both the readable log file and the bugreportz file (if available)
     * are compressed into a ZIP archive in the filesDir directory and returned.
     *
     * @param errorCorrelationId id used in the generated file names, if any
     * @return [DataResult.Success] with the zip, or [DataResult.Failure] with a [BugreportError]
     */
    override suspend fun createBugreportZip(errorCorrelationId: String?): DataResult<File, BugreportError> {
        // This report is sent before any file work, so it goes out even when creation later fails.
        reportToSunUseCase.value.report(LogEntry("bugreportz"))

        val deviceId = errorCorrelationId ?: "unknown_deviceId"

        /** Create the unique fileName.  */
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name has second precision, for example
        // bugreportz_unknown_deviceId_20240102_030405.txt; two runs within the same second clash
        // and createNewFile fails.
        val fileName = "bugreportz_${deviceId}_$timestamp.txt"



        // Create the bugreportz_xxx_xxx.txt file
        val txtOutputLog = File(context.filesDir, fileName)
        // runCatching also turns an IOException from createNewFile, such as a missing filesDir,
        // into ERROR_FILE_CREATION.
        val creationResult = runCatching {
            // createNewFile returns false when the file already exists, which is treated as a
            // creation failure instead of appending to an older log.
            if (!txtOutputLog.createNewFile()) {
                throw Exception("Unable to create 'bugreportz' execution file: ${txtOutputLog.absolutePath}")
            }
        }
        if (creationResult.isFailure) {
            // This returns before bugreportz runs, so the command never runs without its log file.
            return DataResult.Failure(BugreportError.ERROR_FILE_CREATION)
        }

        // Run bugreportz through the toolbox and get its output path
        val command = "/system/bin/bugreportz"
        // With -p, bugreportz prints progress and a final "OK:<path>" line, which is parsed below.
        // The -1 argument is passed through unchanged.
        val args = mutableListOf("-p")
        // A null answer ends with ERROR_BUGREPORTZ_EXECUTION and leaves the empty txt log in
        // filesDir.
        val externalZipPath =
            (toolboxContractCommandExecutor.value.executeRemote(command, args, -1)
                ?: return DataResult.Failure(BugreportError.ERROR_BUGREPORTZ_EXECUTION)).let {
                val result = it
                val bugreportzResult = result.output
                // An answer without output gives empty stdout and stderr. The log then gets an
                // empty OUTPUT section, no path is found, and zipping still goes ahead.
                val stdOutload = bugreportzResult?.stdout ?: ""
                val stdErrload = bugreportzResult?.stderr?: ""

                // This writes, for example, "[COMMAND] /system/bin/bugreportz -p".
                txtOutputLog.appendText("[COMMAND] $command ${args.joinToString(" ")}\n")
                txtOutputLog.appendText("[OUTPUT]\n${stdOutload}\n")

                // Whitespace-only stderr is not logged.
                if (stdErrload.isNotBlank()) {
                    txtOutputLog.appendText("[ERROR]\n$stdErrload\n")
                }

                // Only the first "OK:" match is used and trimmed. When there is no match, the path
                // is null and the zip holds only the txt log.
                Pattern.compile("OK:(.*)")
                    .matcher(stdOutload)
                    .let { matcher ->
                        if (matcher.find(0)) {
                            // Without DOTALL, ".*" stops at the line end, so the path is the rest
                            // of the OK line. trim drops trailing spaces or a carriage return.
                            matcher.group(1)?.trim()
                        } else {
                            null
                        }
                    }
            }

        // This logs null when bugreportz printed no OK line.
        log.info("getBugreportzFrom() -> $externalZipPath")

        // The path comes from bugreportz output and lies outside filesDir. It is only read here,
        // never deleted.
        val bugreportzFile = externalZipPath?.let { File(it) }

        // Same id and timestamp as the txt log, so the two names differ only in extension.
        // outputStream replaces an existing file of this name.
        val externalZipToShare =
            File(context.filesDir, "bugreportz_${deviceId}_$timestamp.zip")

        val zipResult = runCatching {
            // use closes the stream, which writes the zip's central directory. The archive is
            // incomplete until then.
            ZipOutputStream(BufferedOutputStream(externalZipToShare.outputStream())).use { zos ->
                // Add the readable log file into shareable zip
                zos.putNextEntry(ZipEntry(txtOutputLog.name))
                // The log is copied after all appends above, so the zip holds its full text.
                txtOutputLog.inputStream().buffered().use { input ->
                    input.copyTo(zos, bufferSize = 8192)
                }
                zos.closeEntry()

                // Add the bugreport if present
                if (bugreportzFile != null && bugreportzFile.exists() && bugreportzFile.canRead()) {
                    // The entry takes only the file name, so the device path is not kept in the
                    // zip.
                    zos.putNextEntry(ZipEntry(bugreportzFile.name))
                    bugreportzFile.inputStream().buffered().use { input ->
                        input.copyTo(zos, bufferSize = 8192)
                    }
                    zos.closeEntry()
                } else {
                    // A missing bugreport is not an error. A zip with only the log is still
                    // returned as success.
                    log.warn(
                        "Bugreportz zip not found or not accessible: ${bugreportzFile?.absolutePath}"
                    )

                }

            }

        }
        // When zipping fails, the txt log is not deleted and the partial zip may remain.
        if (zipResult.exceptionOrNull() != null) {
            log.error("Error during zip creation", zipResult.exceptionOrNull())
            return DataResult.Failure(BugreportError.ERROR_ZIP_CREATION)
        }
        // The txt log is deleted only after it has been copied into the zip.
        txtOutputLog.delete()
        // The caller owns the zip in filesDir; nothing here deletes it.
        return DataResult.Success(externalZipToShare)

    }


}
