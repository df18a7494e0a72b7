package collect.command

import android.os.BugreportManager
import android.os.Looper
import androidx.room.Room
import app.bugreport.BugReportSubmitter
import app.bugreport2.BugreportGenerator
import app.bugreport3.BugreportZipper
import app.core.AppHandle
import app.core.AppOptions
import app.diagnostics.ShellExecutorHolder
import app.logcat.LogcatCollector
import app.report.deeplink.DeeplinkReportUploader
import app.report.logcat.LogcatReportUploader
import app.toolbox.Box
import app.upload.UploadRepository
import collector.ReportCollector
import com.google.firebase.auth.FirebaseAuth
import com.sfr.androidtv.toolbox.ToolboxApplication
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase
import com.sun.net.httpserver.HttpServer
import device.DeviceInfoCollector
import gateway.RemoteGateway
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBugreportManager
import report.TcpdumpReportUseCase
import reportdata.ReportDataUseCase
import system.SystemPropertyReader
import token.AuthComponent
import token.TokenProvider
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files

/** The app as the container gives the command entry points their services (app/di's epg and search providers). */
class CommandsApp : ToolboxApplication(), CommandServicesOwner {
    lateinit var box: CommandBox
    override val collectServices get() = box.collect
    override val deeplinkServices get() = box.deeplink
}

/**
 * The box with its commands, a script host and the upload's storage, and the command services built
 * as app/di's ServiceModule builds them (ServiceFactory cases 0-3, 6, 7, 9; ApplicationFactory 0-8).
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

    private val logger = lazyOf(box.logger)
    val database: HistoryDatabase = Room.databaseBuilder(app, HistoryDatabase::class.java, HistoryDatabase.NAME).build()
    private val history = lazy { RemoteGateway(database.historyDao(), logger) }
    private val uploader = lazy {
        GenericDataUploader(app, lazy { UploadRepository(logger) }, lazy { DeviceInfoCollector(app, lazy { SystemPropertyReader() }) })
    }
    private val runner = lazyOf(box.runner)
    private val settings = lazy { AuthComponent(app.getSharedPreferences(AuthComponent.PREFERENCES, 0)) }
    private val logcat = lazy { LogcatReportUploader(lazy { LogcatCollector(app, logger, runner) }, uploader, history) }
    private val tcpdump = lazy { TcpdumpReportUseCase(lazy { ShellExecutorHolder(app, logger, runner) }, uploader, history) }
    private val bugreportz = lazy { ReportDataUseCase(lazy { BugreportZipper(app, logger, runner) }, uploader, history) }
    private val bugReport = lazy { BugReportSubmitter(lazy { BugreportGenerator(app, logger) }, uploader, history) }
    private val commandline = lazy { DeeplinkReportUploader(lazy { ReportCollector(app, logger, runner) }, uploader, history) }
    val collect = CollectServiceProvider(settings, logcat, tcpdump, bugreportz, bugReport, commandline, logger)
    val deeplink = DeeplinkServiceProvider(logcat, tcpdump, bugreportz, bugReport, commandline, settings, logger)

    init {
        (app as CommandsApp).box = this
        val report = File(box.root, "bugreports/report.zip").apply { parentFile!!.mkdirs(); writeText("report") }
        box.command("logcat", "echo \"logcat $*\"")
        box.command("bugreportz", "echo 'OK:${report.path}'")
        box.command("tcpdump", "echo \"capture on $1\" > \"$2\"")
        System.setProperty("firebase.storage.root", storage.path)
        AppHandle.initializeApp(AppOptions("toolbox.appspot.com"))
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
