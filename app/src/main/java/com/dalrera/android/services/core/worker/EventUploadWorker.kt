package com.dalrera.android.services.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.realtime.RealtimeUploadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

class EventUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {

        /**
         * JvmField exposes this as a plain static field for Java callers.
         */
        @JvmField
        val RETRY_LIMIT: Int = 0

        private val logger = LoggerFactory.getLogger(EventUploadWorker::class.java)
    }

    /**
     * Runs the realtime upload job, which always reports success; nothing here can fail or
     * request a retry.
     */
    override suspend fun doWork(): Result {

        // Runs on the IO dispatcher so the upload job blocks an IO thread, not the worker's
        // default dispatcher.
        return withContext(Dispatchers.IO) {
            // Whatever run returns is handed back as this worker's Result.
            RealtimeUploadJob(this@EventUploadWorker).run()
        }
    }
}
