package detection

import app.task.TaggedLambda
import device.DeviceModel

/** Detects the box model once, from the system properties (`TaggedLambda` kind 14). */
object DeviceDetector {
    /**
     * Kotlin's default synchronized lazy computes this once on first read, and tries again if it
     * threw.
     */
    val model: DeviceModel by lazy { TaggedLambda(this, 14).invoke() as DeviceModel }
}
