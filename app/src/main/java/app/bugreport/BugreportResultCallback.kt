package app.bugreport

import android.os.BugreportManager
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * The platform's answer to one bug report: progress, error and end are appended to [execFile];
 * the executor that ran the callback is shut down once the report finished or failed.
 */
class BugreportResultCallback(
    private val execFile: File,
    private val executor: ExecutorService
) : BugreportManager.BugreportCallback() {
    companion object {
        /**
         * Keyed by the log file's absolute path, so there is one pending outcome per file. A new
         * callback for the same path replaces the earlier entry.
         */
        private val outcomes = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()

        /** The outcome of the report logged to [execFile]: true when finished, false on error. */
        fun outcomeOf(execFile: File): CompletableDeferred<Boolean>? = outcomes[execFile.absolutePath]

        fun forget(execFile: File) {
            outcomes.remove(execFile.absolutePath)
        }
    }

    /**
     * Registered at construction, before the platform can call back, so outcomeOf finds it as soon
     * as the callback exists.
     */
    private val outcome = CompletableDeferred<Boolean>().also { outcomes[execFile.absolutePath] = it }

    override fun onProgress(progress: Float) {
        execFile.appendText("onProgress - $progress\n")
    }

    override fun onError(errorCode: Int) {
        execFile.appendText("onError - $errorCode\n")
        // complete ignores later calls, so the first of onError and onFinished decides the
        // outcome.
        outcome.complete(false)
        // shutdown lets this callback finish and only refuses new tasks.
        executor.shutdown()
    }

    override fun onFinished() {
        execFile.appendText("onFinished\n")
        outcome.complete(true)
        executor.shutdown()
    }
}
