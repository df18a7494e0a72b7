package app.toolbox

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.event.forward.EventForwarder
import app.report.Logger2
import com.dalrera.android.services.common.api.data.Event
import com.sfr.androidtv.toolbox.AppStart
import coroutines.RoomCoroutines
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * The box as the tests see it: the command service stand-in registered for its intent, with a
 * folder standing for the box's root, and the event log and runner built and bound as app/di
 * builds and binds them.
 */
class Box {
    val app = RuntimeEnvironment.getApplication()
    val root: File = Files.createTempDirectory("box").toFile()
    val events = ArrayList<Event>()
    val logger = Logger2(Dispatchers.Unconfined, lazy { EventForwarder(Dispatchers.Unconfined, listOf(RoomCoroutines.create()), lazy { null }) })
    val runner = ToolboxCommandRunner(app, lazy { logger })

    init {
        System.setProperty("toolbox.root", root.absolutePath)
        RoomCoroutines.connect { synchronized(events) { events += it } }
        AppStart.registerCommandService(app)
        val intent = Intent().setPackage("com.sfr.android.connect.service")
            .setAction("com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE")
        app.bindService(intent, runner.connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Puts a shell script under the box's /system/bin. */
    fun command(name: String, body: String): File =
        File(root, "system/bin/$name").apply {
            parentFile!!.mkdirs()
            writeText("#!/bin/sh\n$body\n")
            setExecutable(true)
        }
}
