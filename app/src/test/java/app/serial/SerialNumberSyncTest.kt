package app.serial

import android.os.Looper
import app.device.identity.DeviceIdentifiers
import com.dalrera.android.services.common.api.data.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sfr.androidtv.toolbox.AppStart
import com.sfr.androidtv.toolbox.ToolboxApplication
import services.ServicesEventSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

/** The check the start runs when the process lifecycle is created. */
@RunWith(RobolectricTestRunner::class)
class SerialNumberSyncTest {
    private val app = RuntimeEnvironment.getApplication() as ToolboxApplication
    private val events = ArrayList<Event>()

    /**
     * Events may arrive from another thread, so every read and write locks the list.
     */
    private fun renewals() = synchronized(events) { events.filter { it.type == "renew_device_id" } }

    private fun startWithSerial(serial: String) {
        // The sink is connected before the start, then the list is cleared so only events from
        // this start count.
        ServicesEventSink.connect { synchronized(events) { events += it } }
        synchronized(events) { events.clear() }
        // The serial is set both as the ro.serialno property and on Build.
        ShadowSystemProperties.override("ro.serialno", serial)
        AppStart.createProviders()
        // The start is triggered, then work posted to the main looper is run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeviceIdOtherThanTheSerialIsRenewedAndLogged() {
        val previous = DeviceIdentifiers.getDeviceId(app)
        ShadowBuild.setSerial("SN-4711")
        startWithSerial("SN-4711")

        // Renewed from the box's serial, so the next start finds them equal.
        assertNotEquals(previous, "SN-4711")
        assertEquals("SN-4711", DeviceIdentifiers.getDeviceId(app))
        val deadline = System.currentTimeMillis() + 5_000
        // The renewal is logged asynchronously, so the test polls every 20 ms for up to 5 s.
        while (renewals().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val event = renewals().single()
        assertEquals("OK", event.value)
        assertEquals(mapOf("sn" to "SN-4711", "previous" to previous, "new" to "SN-4711"), event.kvStore)
        // The Crashlytics user id follows the new device id.
        assertEquals("SN-4711", FirebaseCrashlytics.getInstance().userId)
    }

    @Test
    fun aDeviceIdEqualToTheSerialIsKept() {
        val deviceId = DeviceIdentifiers.getDeviceId(app)
        startWithSerial(deviceId)

        assertEquals(deviceId, DeviceIdentifiers.getDeviceId(app))
        // An event that never comes cannot be polled for, so the test waits a fixed 200 ms.
        Thread.sleep(200)
        assertTrue(renewals().isEmpty())
        assertEquals(deviceId, FirebaseCrashlytics.getInstance().userId)
    }
}
