package app.diagnostics

import app.toolbox.Box
import app.toolbox.ToolboxCommandRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TcpdumpDataServiceTest {
    @Test
    fun tcpdumpCapturesOnTheInterfaceIntoTheFileForTheDuration() = runBlocking {
        val box = Box()
        // The scripted tcpdump writes its interface argument into the file named by the second
        // argument, then sleeps 5 s.
        box.command("tcpdump", "echo \"capture on $1\" > \"$2\"; sleep 5")
        val holder = box.module.tcpdumpDataServiceProvider.value as TcpdumpDataService
        val pcap = File(box.root, "tcpdump.pcap")

        val started = System.currentTimeMillis()
        assertTrue(holder.runTcpdump("wlan0", pcap, 300))
        // Returning well before the 5 s sleep ends shows the 300 ms duration stops the capture
        // rather than waiting for the command.
        assertTrue(System.currentTimeMillis() - started < 4_000)
        assertEquals("capture on wlan0\n", pcap.readText())

        // This service is built directly instead of through the module, so no shell executor is
        // bound and the run fails.
        val unbound = TcpdumpDataService(box.app, lazy { box.logger }, lazy { ToolboxCommandRunner(box.app, lazy { box.logger }) })
        assertEquals("Shell executor returned null", runCatching { unbound.runTcpdump("eth0", pcap, 300) }.exceptionOrNull()?.message)
    }
}
