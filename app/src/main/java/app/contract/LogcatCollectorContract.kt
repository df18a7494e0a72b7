package app.contract

import com.dalrera.android.services.common.api.data.DataResult
import app.errors.LogcatError
import java.io.File

/** Collects the box's logcat into a zip, at once or over a duration. */
interface LogcatCollectorContract {
    /**
     * Both calls accept a null deviceId.
     */
    suspend fun collectLogcat(deviceId: String?): DataResult<File, LogcatError>

    suspend fun collectDelayedLogcat(deviceId: String?, durationMs: Long): DataResult<File, LogcatError>
}
