package app.bugreport

import android.os.BugreportManager
import app.toolbox.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBugreportManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BugreportGeneratorTest {
    @Test
    fun theReportEndsWithThePlatformsAnswer() = runBlocking {
        val box = Box()
        val generator = box.module.bugreportGeneratorProvider.value as BugreportGenerator
        val platform = Shadow.extract<ShadowBugreportManager>(box.app.getSystemService(BugreportManager::class.java))
        val log = File(box.app.filesDir, "bugreport.txt").apply { createNewFile() }
        val output = File(box.app.filesDir, "bugreport.output")

        // The call runs off this thread, so the test can drive platform callbacks while it waits.
        val finished = async(Dispatchers.IO) { generator.executeBugreport(log, output) }
        // Callbacks are sent only after the shadow reports that a report has started.
        while (!platform.isBugreportInProgress) Thread.sleep(10)
        platform.executeOnProgress(50f)
        platform.executeOnFinished()
        assertTrue(finished.await().getOrThrow())
        // Each callback is logged as one line.
        assertEquals("onProgress - 50.0\nonFinished\n", log.readText())

        log.writeText("")
        val failed = async(Dispatchers.IO) { generator.executeBugreport(log, output) }
        while (!platform.isBugreportInProgress) Thread.sleep(10)
        // A platform error makes the result a failure.
        platform.executeOnError(BugreportManager.BugreportCallback.BUGREPORT_ERROR_RUNTIME)
        assertTrue(failed.await().isFailure)

        // Without the permission the call fails at once, with no callbacks driven.
        platform.setHasPermission(false)
        assertTrue(generator.executeBugreport(log, output).isFailure)
    }
}
