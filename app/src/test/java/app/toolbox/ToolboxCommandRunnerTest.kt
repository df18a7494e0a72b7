package app.toolbox

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolboxCommandRunnerTest {
    @Test
    fun theBoundServiceRunsTheCommandWithItsArgumentsAndTimeout() = runBlocking {
        val box = Box()
        // The script writes to both streams and exits with 4, so stdout, stderr and the exit code
        // are each checked on their own.
        box.command("greet", "echo \"hello $1\"; echo warned >&2; exit 4")
        val result = box.runner.executeRemote("greet", listOf("box"), 5_000)!!
        assertNull(result.error)
        assertEquals("hello box\n", result.output!!.stdout)
        assertEquals("warned\n", result.output!!.stderr)
        assertEquals(4, result.output!!.exitCode)

        // "sleep 5" with a 300 ms timeout must return well under 4 s with a nonzero exit code.
        // That only happens if the timeout reaches the service.
        val started = System.currentTimeMillis()
        val slow = box.runner.executeRemote("sleep", listOf("5"), 300)!!
        assertTrue(System.currentTimeMillis() - started < 4_000)
        assertNotEquals(0, slow.output!!.exitCode)
    }

    @Test
    fun anUnboundRunnerAnswersNothingAndReportsIt() = runBlocking {
        val box = Box()
        // This runner was never bound. executeRemote returns null and reports
        // "remote_service_not_connected" with the command name.
        val unbound = ToolboxCommandRunner(box.app, lazy { box.logger })
        assertNull(unbound.executeRemote("logcat", listOf("-d"), 1_000))
        val event = box.reported("remote_command_execution").last()
        assertEquals("remote_command_execution", event.type)
        assertEquals("remote_service_not_connected", event.value)
        assertEquals("logcat", event.kvStore["command"])
    }
}
