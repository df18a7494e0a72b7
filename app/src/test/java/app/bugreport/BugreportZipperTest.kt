package app.bugreport

import app.toolbox.Box
import com.dalrera.android.services.common.api.data.DataResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class BugreportZipperTest {
    @Test
    fun theCommandOutputIsRecordedAndTheReportAtItsOkPathZipped() = runBlocking {
        val box = Box()
        val report = File(box.root, "bugreports/report.zip").apply { parentFile!!.mkdirs(); writeText("report") }
        // Only the path on the first OK line is zipped as the report. The second OK line is only
        // recorded, and stderr lands under ERROR.
        box.command("bugreportz", "echo 'BEGIN:${report.path}'; echo 'OK: ${report.path}'; echo 'OK:/elsewhere'; echo slow >&2")
        val zipper = box.module.bugreportZipperProvider.value as BugreportZipper

        val zip = (zipper.createBugreportZip("dev") as DataResult.Success<*, *>).result as File
        // The name holds the given tag, then eight date digits and six time digits.
        assertTrue(zip.name.matches(Regex("bugreportz_dev_\\d{8}_\\d{6}\\.zip")))
        val entries = ZipFile(zip).use { z -> z.entries().toList().associate { it.name to z.getInputStream(it).reader().readText() } }
        assertEquals("report", entries["report.zip"])
        assertEquals(
            "[COMMAND] /system/bin/bugreportz -p\n[OUTPUT]\nBEGIN:${report.path}\nOK: ${report.path}\nOK:/elsewhere\n\n[ERROR]\nslow\n\n",
            entries[zip.name.replace(".zip", ".txt")]
        )
        // The command ran exactly once.
        assertEquals(1, box.reported("bugreportz").size)
    }
}
