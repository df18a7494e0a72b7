package collect.command

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.history.BugreportzRequest
import app.history.DelayRequest
import app.history.DispatcherHolder
import app.history.LogcatRequest
import app.history.ScriptRequest
import app.history.TimestampRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import steps.StepStatus
import steps.StepValue
import steps.TriggerType
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class CommandHandlerTest {
    private val commands = CommandBox()

    @After
    fun tearDown() = commands.close()

    private val all = listOf(
        "collect_logcat", "collect_logcat_duration", "collect_commandline",
        "collect_tcpdump_duration", "collect_bugreportz", "collect_bugreport_manager"
    )

    private fun query(command: String) = "$command?deviceId=dev&duration=100&scriptUrl=${Uri.encode(commands.scriptUrl)}"

    private fun history() = runBlocking(Dispatchers.IO) { commands.database.historyDao().getRequests() }

    private fun stored(path: String?) = File(commands.storage, "toolbox.appspot.com/$path")

    /** Each command ran its collector, was recorded from [source] as done and its zip uploaded. */
    private fun assertAllCollectedAndUploaded(source: TriggerType, iface: String) {
        val rows = history().reversed()
        assertEquals(
            listOf(LogcatRequest::class, TimestampRequest::class, ScriptRequest::class, DelayRequest::class, BugreportzRequest::class, DispatcherHolder::class),
            rows.map { it.requestType::class }
        )
        assertEquals(100L, (rows[1].requestType as TimestampRequest).timestampMs)
        assertEquals(commands.scriptUrl, (rows[2].requestType as ScriptRequest).scriptUri)
        assertEquals(100L, (rows[3].requestType as DelayRequest).delayMs)
        val prefixes = listOf("logcat", "logcat_delay", "commandline", "tcpdump", "bugreportz", "bugreport_manager")
        rows.forEachIndexed { i, row ->
            if (i != 2) assertEquals(source, row.requestSource)
            assertEquals(StepValue.SUCCESS, row.globalStatus)
            assertEquals(StepStatus.SUCCESS, row.processingStatus)
            assertEquals(StepStatus.SUCCESS, row.uploadStatus)
            assertTrue(row.externalStoragePath, row.externalStoragePath!!.matches(Regex("uploadedFiles/${prefixes[i]}_dev_\\d{8}_\\d{6}\\.zip")))
            assertTrue(row.externalStoragePath, stored(row.externalStoragePath).exists())
        }
        val pcap = ZipFile(stored(rows[3].externalStoragePath)).use { zip -> zip.getInputStream(zip.entries().nextElement()).reader().readText() }
        assertEquals("capture on $iface\n", pcap)
    }

    @Test
    fun eachPushedCommandRunsItsCollectorAndIsRecordedAndUploaded() {
        val connectivity = commands.app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        for (command in all) commands.finish(AlertCommandLauncher.launch(commands.app, "push1", "toolbox://alert/${query(command)}"))
        assertAllCollectedAndUploaded(TriggerType.PUSH, "wlan0")

        // A push of another category runs nothing.
        commands.finish(AlertCommandLauncher.launch(commands.app, "push2", "toolbox://marketing/${query("collect_logcat")}"))
        assertEquals(6, history().size)
    }

    @Test
    fun eachDeepLinkedCommandRunsItsCollectorAndIsRecordedAndUploaded() {
        for (command in all) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("toolbox://diagnostics/${query(command)}"))
            val activity = Robolectric.buildActivity(DeeplinkCommandActivity::class.java, link).create().get()
            commands.finish(activity.running)
            assertTrue(activity.isFinishing)
        }
        assertAllCollectedAndUploaded(TriggerType.DEEPLINK, "eth0")
    }

    @Test
    fun aFailedStepIsRecordedWithItsErrorAndNothingFailedIsUploaded() {
        commands.box.command("tcpdump", "true")
        commands.platformFails = true
        for (command in listOf("collect_tcpdump_duration", "collect_bugreport_manager")) {
            commands.finish(AlertCommandLauncher.launch(commands.app, "push1", "toolbox://alert/${query(command)}"))
        }
        commands.credentials("collector@box", "wrong")
        commands.finish(AlertCommandLauncher.launch(commands.app, "push1", "toolbox://alert/${query("collect_bugreportz")}"))

        val (upload, bugreport, tcpdump) = history()
        assertEquals("ERROR_ZIP_CREATION", tcpdump.failureReason)
        assertEquals("ERROR_BUGREPORT_MANAGER_EXECUTION", bugreport.failureReason)
        for (row in listOf(tcpdump, bugreport)) {
            assertEquals(StepValue.FAILURE, row.globalStatus)
            assertEquals(StepStatus.FAILURE, row.processingStatus)
            assertEquals(StepStatus.WAITING, row.uploadStatus)
        }
        assertEquals("UPLOAD_ERROR", upload.failureReason)
        assertEquals(StepStatus.SUCCESS, upload.processingStatus)
        assertEquals(StepStatus.FAILURE, upload.uploadStatus)
        assertNull(upload.externalStoragePath)
    }
}
