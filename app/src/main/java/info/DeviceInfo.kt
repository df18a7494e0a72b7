package info

/** The device information written next to an uploaded report. */
data class DeviceInfo(
    val serialNumber: String,
    val timestamp: String,
    val networkInterface: String,
    val bootCount: Int,
    val apkVersion: String,
    val processName: String,
    val variant: String,
    val rootPermission: String,
    val sdkVersion: Int,
    val androidVersion: String,
    val homeId: String,
    val model: String,
    val buildNumber: String
)
