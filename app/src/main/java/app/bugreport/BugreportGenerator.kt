/*
 * Starts a connectivity bugreport through the platform BugreportManager and turns its outcome into
 * a Result. generateBugReport opens the output file and starts the report, and writes any startup
 * exception as text into a log file. executeBugreport then checks that log, waits on the outcome
 * registered for the same file, and unregisters it at the end.
 */
package app.bugreport

import org.slf4j.LoggerFactory
import android.content.Context
import android.os.BugreportManager
import android.os.ParcelFileDescriptor
import app.report.ReportToSunUseCase
import java.io.File
import java.util.concurrent.Executors

class BugreportGenerator(
    override val context: Context,
    override val reportUseCase: Lazy<ReportToSunUseCase>,
) : BugreportManagerDataService {

    /**
     * Starts the report and waits for the platform's answer; a failure when it could not be
     * started (the reason is in [bugreportFile]) or when the platform reported an error.
     */
    override suspend fun executeBugreport(bugreportFile: File, outputFile: File): Result<Boolean> = runCatching {
        // The arguments are passed as (outputFile, bugreportFile) because generateBugReport takes
        // the log file last.
        generateBugReport(context, outputFile, bugreportFile)
        val outcome = BugreportResultCallback.outcomeOf(bugreportFile)
        try {
            // The marker text is what every catch block in generateBugReport appends, so any
            // startup exception is detected here.
            if (outcome == null || bugreportFile.readText().contains("generateBugReport - catch")) {
                throw IllegalStateException("bugreport not started: ${bugreportFile.readText()}")
            }
            check(outcome.await()) { "bugreport failed: ${bugreportFile.readText()}" }
            true
        } finally {
            // Runs after success, after a failed check and after the early throw, so no outcome
            // stays registered for this file.
            BugreportResultCallback.forget(bugreportFile)
        }
    }

    companion object {
        private val log = LoggerFactory.getLogger(BugreportGenerator::class.java)

        @JvmStatic
        fun generateBugReport(context: Context, outputFile: File, execFile: File) {
            try {
                val bugreportManager = context.getSystemService("bugreport") as BugreportManager
                val fd = ParcelFileDescriptor.open(
                    outputFile,
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY
                )
                // The same single-thread executor runs the platform callbacks and is also handed
                // to the callback itself.
                val executor = Executors.newSingleThreadExecutor()
                bugreportManager.startConnectivityBugreport(fd, executor, BugreportResultCallback(execFile, executor))
            } catch (e: ClassNotFoundException) {
                execFile.appendText("generateBugReport - catch $e\n")
            } catch (e: NoSuchMethodException) {
                execFile.appendText("generateBugReport - catch $e\n")
            } catch (e: Exception) {
                execFile.appendText("generateBugReport - catch $e\n")
            }
        }
    }
}
