package source

import info.DeviceInfo
import java.io.File

/** Collects the device information and writes it as JSON into the cache. */
interface DeviceInfoSource {
    suspend fun collectDeviceInfo(serialNumber: String?): DeviceInfo

    /**
     * This returns the cache file it wrote, and serialNumber may be null.
     */
    suspend fun writeDeviceInfoToCache(serialNumber: String?): File
}
