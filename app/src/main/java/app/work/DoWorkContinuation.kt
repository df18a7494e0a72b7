/*
 * Runs a CoroutineWorker's doWork and settles its internal future with either the result or the
 * thrown error.
 */
package app.work

import androidx.work.CoroutineWorker

@Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER"
)
private suspend fun CoroutineWorker.doWorkContinuation() {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
