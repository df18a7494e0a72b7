package device

/** A box none of the known names match; [model] is its `Build.MODEL`. */
data class UnknownDevice(val model: String?) : DeviceModel
