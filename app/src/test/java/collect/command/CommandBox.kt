package collect.command

import android.os.BugreportManager
import android.os.Looper
import androidx.room.Room
import app.core.FirebaseApp
import app.core.FirebaseOptions
import app.toolbox.Box
import com.google.firebase.auth.FirebaseAuth
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBugreportManager
import token.AuthComponent
import token.TokenProvider
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files

/**
 * The box with its commands, a script host and the upload's storage; the command services are those
 * of the container the start built (app/di's epg and search providers).
 */
class CommandBox {
    val box = Box()
    val app = box.app
    val storage: File = Files.createTempDirectory("storage").toFile()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/script.sh") { exchange ->
            val body = "echo scripted\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val scriptUrl = "http://127.0.0.1:${server.address.port}/script.sh"
    val platform: ShadowBugreportManager = Shadow.extract(app.getSystemService(BugreportManager::class.java))
    var platformFails = false

    /** The history the container's request history opens: the process's database, made anew for this app. */
    val database: HistoryDatabase = Room.databaseBuilder(app, HistoryDatabase::class.java, HistoryDatabase.NAME).build()

    init {
        HistoryDatabase.instanceHolder.value = database
        val report = File(box.root, "bugreports/report.zip").apply { parentFile!!.mkdirs(); writeText("report") }
        box.command("logcat", "echo \"logcat $*\"")
        box.command("bugreportz", "echo 'OK:${report.path}'")
        box.command("tcpdump", "echo \"capture on $1\" > \"$2\"")
        System.setProperty("firebase.storage.root", storage.path)
        FirebaseApp.initializeApp(FirebaseOptions("toolbox.appspot.com"))
        FirebaseAuth.getInstance().addAccount("collector@box", "secret")
        credentials("collector@box", "secret")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
    }

    fun credentials(user: String, password: String) {
        app.getSharedPreferences(AuthComponent.PREFERENCES, 0).edit()
            .putString(TokenProvider.KEY_COLLECTION_NAME, user).putString(TokenProvider.KEY_CATEGORY, password).commit()
    }

    /** Waits for a command, turning the main thread (the upload's listeners) and answering the platform bug report. */
    fun finish(job: Job?) {
        while (job != null && !job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            if (platform.isBugreportInProgress) {
                if (platformFails) platform.executeOnError(BugreportManager.BugreportCallback.BUGREPORT_ERROR_RUNTIME)
                else platform.executeOnFinished()
            }
            Thread.sleep(5)
        }
        // The next command is received at a later time, the history's key.
        Thread.sleep(2)
    }

    fun close() {
        server.stop(0)
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("firebase.storage.root")
    }
}
