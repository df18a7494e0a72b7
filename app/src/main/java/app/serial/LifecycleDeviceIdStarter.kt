/*
 * Runs the serial-number check each time the owner's lifecycle reaches CREATED, cancelling it when
 * the lifecycle falls below that state.
 */
package app.serial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sfr.androidtv.toolbox.ToolboxApplication

class LifecycleDeviceIdStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val application: ToolboxApplication
) {

    /**
     * Suspends until the lifecycle is destroyed, so callers must launch it in its own coroutine.
     */
    suspend fun start() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            SerialNumberSync.sync(application)
        }
    }
}
