/*
 * Uploads realtime tags while holding the tracker's mutex, then decides whether to schedule
 * another upload. The settings key is removed before uploading, so finding it again afterwards
 * triggers one more schedule. On success, an upload is scheduled only if tags are still counted;
 * on failure, only when the error wraps a RetryableAppError.
 */
package app.services.core

import kotlinx.coroutines.CoroutineScope

import com.dalrera.android.services.common.api.data.DataError
import com.dalrera.android.services.common.api.data.DataResult
import errors.RetryableAppError

internal class ClearRealtimeTagCoroutine(
    private val repository: SessionEventTracker,
    private val userId: String? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val mutex = repository.mutex
        // The lock covers the whole pass and is released in finally even if a step throws;
        // StartRealtimeIfEnabledCoroutine reads isLocked to skip starting a second pass.
        mutex.lock()
        try {
            repository.settings.remove("com.dalrera.android.services.core.upload.realtime")
            val result = repository.repositoryInjector.syncManager().uploadRealtimeTags()

            when (result) {
                is DataResult.Success -> {
                    val countRealtimeTags = repository.repositoryInjector.syncManager().countRealtimeTags()
                    if (countRealtimeTags > 0) {
                        // The flag is true only when userId equals the settings key string, so the
                        // default null passes false.
                        repository.scheduleUpload(userId == "com.dalrera.android.services.core.upload.realtime")
                    }
                }
                is DataResult.Failure -> {
                    val error = result.error

                    if (error is DataError.AppError) {
                        if (error.appError is RetryableAppError) {
                            repository.scheduleUpload(userId == "com.dalrera.android.services.core.upload.realtime")
                        }
                    }
                }
            }

            if (repository.settings.contains("com.dalrera.android.services.core.upload.realtime")) {
                repository.scheduleUpload(userId == "com.dalrera.android.services.core.upload.realtime")
            }
        } finally {
            mutex.unlock()
        }
    }

}
