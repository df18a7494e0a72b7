/*
 * Completes a caller's job future with the worker's foreground info. The suppressions permit use
 * of WorkManager internals such as JobListenableFuture.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

@Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER"
)
private suspend fun CoroutineWorker.doWorkRunner(jobFuture: JobListenableFuture<ForegroundInfo>) {
    jobFuture.complete(getForegroundInfo())
}
