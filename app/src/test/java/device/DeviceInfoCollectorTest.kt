package device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemProperties
import com.sfr.androidtv.toolbox.ToolboxApplication

@RunWith(RobolectricTestRunner::class)
class DeviceInfoCollectorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // The container's (ApplicationFactory's default case): the context and the device's system properties.
    private val collector = (context as ToolboxApplication).serviceModule.deviceInfoCollectorProvider.value as DeviceInfoCollector

    // The manifest names no version yet; a built app has one.
    @Before
    fun setVersion() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
    }

    /**
     * Overridden system properties would otherwise leak into the next test.
     */
    @After
    fun resetProperties() = ShadowSystemProperties.reset()

    /**
     * Writes the cache file for the given serial and returns its content parsed as JSON.
     */
    private fun writtenJson(serial: String?) =
        JsonParser.parseString(runBlocking { collector.writeDeviceInfoToCache(serial) }.readText()).asJsonObject

    @Test
    fun writesTheDeviceInformationAsJsonToTheCache() {
        // The boot count is read from Settings.Global, not from a system property.
        Settings.Global.putInt(context.contentResolver, Settings.Global.BOOT_COUNT, 7)
        ShadowSystemProperties.override("ro.product.mode", "root")
        ShadowSystemProperties.override("ro.build.version.release", "14")
        ShadowSystemProperties.override("ro.product.name", "home-7")
        val file = runBlocking { collector.writeDeviceInfoToCache("SN123") }
        assertEquals(context.cacheDir, file.parentFile)
        // The name is "generic_data_", eight digits, "_", six digits, then ".json".
        assertTrue(file.name.matches(Regex("generic_data_\\d{8}_\\d{6}\\.json")))
        val json = JsonParser.parseString(file.readText()).asJsonObject
        assertEquals("SN123", json["serialNumber"].asString)
        assertEquals(7, json["bootCount"].asInt)
        assertEquals("root", json["rootPermission"].asString)
        assertEquals("14", json["androidVersion"].asString)
        assertEquals("home-7", json["homeId"].asString)
        assertEquals(context.packageName, json["processName"].asString)
        assertEquals(Build.MODEL, json["model"].asString)
        assertEquals(Build.DISPLAY, json["buildNumber"].asString)
        // The variant is the build type, so either value is accepted.
        assertTrue(json["variant"].asString in setOf("debug", "release"))
    }

    @Test
    fun missingValuesFallBackAndWifiOnlyIsWlan0() {
        // An empty mode reads as "unknown". A non-numeric SDK property falls back to
        // Build.VERSION.SDK_INT.
        ShadowSystemProperties.override("ro.product.mode", "")
        ShadowSystemProperties.override("ro.build.version.sdk", "not-a-number")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network gets Wi-Fi capabilities only, so the interface is expected to be
        // wlan0.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // A null serial is written as "unknown_S/N".
        var json = writtenJson(null)
        assertEquals("unknown_S/N", json["serialNumber"].asString)
        assertEquals("unknown", json["rootPermission"].asString)
        assertEquals(Build.VERSION.SDK_INT, json["sdkVersion"].asInt)
        assertEquals("wlan0", json["networkInterface"].asString)
        // Ethernet wins over Wi-Fi.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        json = writtenJson(null)
        assertEquals("eth0", json["networkInterface"].asString)
    }
}
