package app.toolbox

import android.os.Looper
import app.di.ServiceModule
import app.report.ReportToSunUseCase
import com.dalrera.android.services.common.api.data.Event
import com.sfr.androidtv.toolbox.AppStart
import com.sfr.androidtv.toolbox.ToolboxApplication
import services.ServicesEventSink
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * The box as the tests see it: the command service stand-in registered for its intent, with a
 * folder standing for the box's root, and the event log and runner taken from the container the
 * start built (app/di's ServiceModule), which binds the runner.
 */
class Box {
    val app = RuntimeEnvironment.getApplication() as ToolboxApplication
    val module: ServiceModule = app.serviceModule
    /**
     * Each Box gets its own temporary root.
     */
    val root: File = Files.createTempDirectory("box").toFile()
    val events = ArrayList<Event>()
    val logger get() = module.reportUseCaseProvider.value as ReportToSunUseCase
    val runner get() = module.commandRunnerProvider.value as ToolboxCommandRunner

    init {
        // Set first so the root is in place when the command service is registered and the runner
        // is built.
        System.setProperty("toolbox.root", root.absolutePath)
        // Events arrive on the event log's own dispatcher, so every access to the list is
        // synchronized.
        ServicesEventSink.connect { synchronized(events) { events += it } }
        AppStart.registerCommandService(app)
        // Reading runner builds it now, before the looper is idled, rather than on first use in a
        // test.
        runner
        // Runs whatever registration posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The entries of a type the event log has tracked, once there are [count] (it tracks them on its own dispatcher). */
    fun reported(type: String, count: Int = 1): List<Event> {
        // After 5 s whatever was found is returned, even if fewer than count, so the caller's
        // assertion reports the shortfall.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            val found = synchronized(events) { events.filter { it.type == type } }
            if (found.size >= count || System.currentTimeMillis() > deadline) return found
            Thread.sleep(10)
        }
    }

    /** Puts a shell script under the box's /system/bin. */
    fun command(name: String, body: String): File =
        File(root, "system/bin/$name").apply {
            // The path always has a parent, so mkdirs creates system/bin under the root.
            parentFile!!.mkdirs()
            writeText("#!/bin/sh\n$body\n")
            setExecutable(true)
        }
}
