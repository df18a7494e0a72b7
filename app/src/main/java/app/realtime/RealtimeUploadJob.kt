package app.realtime

import androidx.work.ListenableWorker.Result
import app.services.core.ClearRealtimeTagCoroutine
import app.services.core.ServicesInjector
import com.dalrera.android.services.core.worker.EventUploadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads only the worker's input data and keeps no other state.
 */
internal class RealtimeUploadJob(private val worker: EventUploadWorker) {

    /**
     * Clears or queues the real time tag found in the worker input data,
     * depending on whether upload restrictions are currently active.
     */
    suspend fun run(): Result {

        // Any value stored under this key that is missing or is not a String leaves rtTag null,
        // and the job then does nothing but report success.
        val rtTag = worker.inputData.keyValueMap["ss_bks_a"] as? String

        if (rtTag != null) {
            try {
                // The event manager is fetched inside the try, so a failure to obtain it is
                // swallowed like any other.
                val restrictionsManager = ServicesInjector.get().coreComponent().eventManager()
                // here we know which tag we should upload
                // check if upload restrictions are currently active
                if (!restrictionsManager.uploadRestrictions.isActive()) {
                    // we must clear tag if no restriction has been set
                    if (rtTag == "com.dalrera.android.services.core.upload.realtime") {
                        // The clear runs on the IO dispatcher, and only when the tag equals the
                        // realtime upload tag; other tags are dropped when no restriction is
                        // active.
                        withContext(
                            Dispatchers.IO,
                            ClearRealtimeTagCoroutine(
                                restrictionsManager,
                                "com.dalrera.android.services.core.upload.realtime"
                            )
                        )
                    }
                } else {
                    // With restrictions active the tag is queued, not cleared, whether or not it
                    // is the realtime upload tag.
                    val pendingEvents = restrictionsManager.pendingEvents
                    // The contains check keeps a tag from being queued twice when the job runs
                    // again with the same input.
                    if (!pendingEvents.contains(rtTag)) {
                        pendingEvents.add(rtTag)
                    }
                }
            } catch (t: Throwable) {
                // errors are ignored, the job always succeeds
            }
        }
        // Success is returned on every path, including caught errors, so the work is never
        // retried.
        return Result.success()
    }
}
