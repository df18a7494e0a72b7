package app.logcat

import app.errors.LogcatError
import app.toolbox.Box
import com.dalrera.android.services.common.api.data.DataResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class LogcatCollectorTest {
    private val box = Box()
    /**
     * The collector comes from the box's module provider, cast to its concrete type.
     */
    private val collector = box.module.logcatCollectorProvider.value as LogcatCollector

    private fun entries(result: DataResult<*, *>): Map<String, String> =
        ZipFile((result as DataResult.Success<*, *>).result as File).use { zip ->
            zip.entries().toList().associate { it.name to zip.getInputStream(it).reader().readText() }
        }

    /** The names the collector gives its files over the next seconds. */
    private fun namesAhead(prefix: String, suffix: String) = (0..2).map {
        File(box.app.filesDir, prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + it * 1000L)) + suffix)
    }

    @Test
    fun logcatIsWrittenToADatedFileZippedAndReported() = runBlocking {
        // The faked logcat echoes its arguments, so the collected text shows how logcat was
        // called.
        box.command("logcat", "echo \"logcat $*\"")
        val now = entries(collector.collectLogcat("dev"))
        val (name, text) = now.entries.single()
        assertTrue(name.matches(Regex("logcat_dev_\\d{8}_\\d{6}\\.txt")))
        assertEquals("logcat -d\n\n", text)
        // Only the zip is kept; the text file is deleted after zipping.
        assertFalse(File(box.app.filesDir, name).exists())

        // A null device id is written into the name as unknown_deviceId.
        val later = collector.collectDelayedLogcat(null, 200)
        assertTrue(((later as DataResult.Success<*, *>).result as File).name.startsWith("logcat_delay_unknown_deviceId_"))
        // The delayed form passes -T with a start time of the form MM-dd HH:mm:ss.SSS.
        assertTrue(entries(later).values.single().matches(Regex("logcat -T \\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\n")))

        val reported = box.reported("logcat", 2)
        assertEquals(listOf(null, "with_delay"), reported.map { it.value })
        // Only the delayed report carries its duration.
        assertEquals(mapOf("durationMs" to "200"), reported[1].kvStore)
    }

    @Test
    fun eachFailureGivesItsError() = runBlocking {
        // true prints nothing, so the file is empty.
        box.command("logcat", "true")
        assertEquals(LogcatError.LOGCAT_FILE_EMPTY, (collector.collectDelayedLogcat("quiet", 10) as DataResult.Failure<*, *>).error)

        // Directories sitting at the zip names make zip creation fail.
        namesAhead("logcat_dev_", ".zip").forEach { it.mkdirs() }
        assertEquals(LogcatError.ERROR_ZIP_CREATION, (collector.collectLogcat("dev") as DataResult.Failure<*, *>).error)

        // With the .txt names taken, file creation fails before the zip step is reached.
        namesAhead("logcat_dev_", ".txt").forEach { it.createNewFile() }
        assertEquals(LogcatError.ERROR_FILE_CREATION, (collector.collectLogcat("dev") as DataResult.Failure<*, *>).error)

        // This runner has none of the box's faked commands, so running logcat fails.
        val unbound = LogcatCollector(box.app, lazy { box.logger }, lazy { app.toolbox.ToolboxCommandRunner(box.app, lazy { box.logger }) })
        assertEquals(LogcatError.ERROR_LOGCAT_EXECUTION, (unbound.collectLogcat("other") as DataResult.Failure<*, *>).error)
    }
}
