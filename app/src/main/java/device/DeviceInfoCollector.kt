/*
 * Builds a DeviceInfo snapshot from network, settings, package and system property data, and can
 * save it as JSON in the app cache directory. collectDeviceInfo reads the ConnectivityManager,
 * global settings, the package manager, DeviceIdentifiers and the lazily created property reader.
 * writeDeviceInfoToCache calls it, serializes the result with Gson and writes a file named by the
 * current time.
 */
package device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import errors.DataException
import flags.ConfigFlags
import app.device.identity.DeviceIdentifiers
import info.DeviceInfo
import com.google.gson.Gson
import org.slf4j.LoggerFactory
import packages.PackageInfoProvider
import source.DeviceInfoSource
import system.PropertyValue
import system.SystemPropertyReader
import util.readProperty
import util.saveText
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceInfoCollector(
    private val context: Context,
    private val systemPropertiesDataService: Lazy<SystemPropertyReader>
) : DeviceInfoSource {

    @Throws(DataException::class, PackageManager.NameNotFoundException::class, IOException::class)
    override suspend fun collectDeviceInfo(serialNumber: String?): DeviceInfo {
        // A null serial becomes a fixed placeholder, so DeviceInfo always has a serial.
        val serial = serialNumber ?: "unknown_S/N"

        // Local time with the default locale, to the second: year, month, day, underscore, hour,
        // minute, second.
        val timestamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())


        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Ethernet is checked first, so a network with both transports reports eth0. No active
        // network, or no capabilities, also reports eth0.
        val networkInterface = when {
            networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "eth0"
            networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wlan0"
            else -> "eth0"
        }

        ConfigFlags.value

        // Returns 0 when the device has no boot count setting.
        val bootCount = Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.BOOT_COUNT,
            0
        )

        // Throws NameNotFoundException if the app's own package cannot be resolved.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val apkVersion = packageInfo.versionName
        val processProcessName = packageInfo.applicationInfo?.processName

        // A null variant becomes "unknown". A non-null value that is not a String throws
        // ClassCastException.
        val variant = PackageInfoProvider.from(context).variant as String? ?: "unknown"

        val model = DeviceIdentifiers.getModel()
        val buildNumber = DeviceIdentifiers.getBuildNumber()

        // A property is used only when readProperty returns a PropertyValue; otherwise the Build
        // value, or "unknown" for the product mode, is used. Non-numeric SDK text also falls back
        // to Build.VERSION.SDK_INT.
        val rootPermission = (systemPropertiesDataService.value.readProperty("ro.product.mode") as? PropertyValue)?.value ?: "unknown"
        val sdkVersion = (systemPropertiesDataService.value.readProperty("ro.build.version.sdk") as? PropertyValue)?.value?.toIntOrNull() ?: Build.VERSION.SDK_INT
        val androidVersion = (systemPropertiesDataService.value.readProperty("ro.build.version.release") as? PropertyValue)?.value ?: Build.VERSION.RELEASE
        val homeId = (systemPropertiesDataService.value.readProperty("ro.product.name") as? PropertyValue)?.value ?: Build.PRODUCT

        // The !! operators throw NullPointerException if the package has no versionName or
        // applicationInfo, or if a fallback Build string is null.
        return DeviceInfo(
            serialNumber = serial,
            timestamp = timestamp!!,
            networkInterface = networkInterface,
            bootCount = bootCount,
            apkVersion = apkVersion!!,
            processName = processProcessName!!,
            variant = variant,
            rootPermission = rootPermission,
            sdkVersion = sdkVersion,
            androidVersion = androidVersion!!,
            homeId = homeId!!,
            model = model,
            buildNumber = buildNumber
        )
    }

    @Throws(DataException::class, PackageManager.NameNotFoundException::class, IOException::class)
    override suspend fun writeDeviceInfoToCache(serialNumber: String?): File {
        val deviceInfo = collectDeviceInfo(serialNumber)
        val jsonContent = Gson().toJson(deviceInfo)


        // This timestamp is taken separately from the one inside the JSON, so the two can differ.
        val timestamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())

        // Two calls within the same second produce the same file name.
        val filename = "generic_data_${timestamp}.json"
        val configFile = File(context.cacheDir, filename)
        configFile.saveText(jsonContent!!)
        return configFile
    }

    companion object {
        private val logger = LoggerFactory.getLogger(DeviceInfoCollector::class.java)
    }
}
