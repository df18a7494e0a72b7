package collect.command

import android.content.Context
import android.os.Looper
import app.api.ErrorType
import app.core.FirebaseApp
import app.core.FirebaseOptions
import com.dalrera.android.services.common.api.data.DataResult
import com.dalrera.android.services.common.api.data.Event
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.sfr.androidtv.toolbox.ToolboxApplication
import services.ServicesEventSink
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class GenericDataUploaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Event>()

    // The container's (ApplicationFactory case 0 from ServiceFactory case 5 and ApplicationFactory 8).
    private val uploader = (context as ToolboxApplication).serviceModule.dataUploaderProvider.value as GenericDataUploader

    @Before
    fun setUp() {
        System.setProperty("firebase.storage.root", folder.newFolder("storage").path)
        FirebaseApp.initializeApp(FirebaseOptions("toolbox.appspot.com"))
        FirebaseAuth.getInstance().addAccount("collector@box", "secret")
        ServicesEventSink.connect { synchronized(events) { events.add(it) } }
        // The manifest names no version yet; a built app has one.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("firebase.storage.root")
    }

    private fun logsZip(): File {
        val zip = File(context.filesDir, "logs_SN1.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("logcat.txt"))
            it.write("log line".toByteArray())
            it.closeEntry()
        }
        return zip
    }

    // Sign-in and upload listeners run on the main thread, so it is kept turning while waiting.
    @OptIn(DelicateCoroutinesApi::class)
    private fun upload(username: String?, password: String?, file: File): DataResult<String, ErrorType> {
        val result = GlobalScope.async(Dispatchers.IO) { uploader.uploadGenericData(username, password, file, "SN1") }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /** The upload entries, once there are [count] (the event log tracks them on its own dispatcher). */
    private fun loggedUploads(count: Int): List<Pair<String?, Map<String, String>>> {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            val found = synchronized(events) { events.filter { it.type == "upload" }.map { it.value to it.kvStore } }
            if (found.size >= count || System.currentTimeMillis() > deadline) return found
            Thread.sleep(10)
        }
    }

    @Test
    fun uploadsTheReportWithTheDeviceInformation() {
        val result = upload("collector@box", "secret", logsZip())
        assertEquals("uploadedFiles/logs_SN1.zip", (result as DataResult.Success).result)
        val stored = File(System.getProperty("firebase.storage.root"), "toolbox.appspot.com/uploadedFiles/logs_SN1.zip")
        ZipFile(stored).use { zip ->
            val entries = zip.entries().toList()
            assertEquals("logcat.txt", entries[0].name)
            assertTrue(entries[1].name.matches(Regex("generic_data_\\d{8}_\\d{6}\\.json")))
            val deviceInfo = JsonParser.parseString(zip.getInputStream(entries[1]).reader().readText()).asJsonObject
            assertEquals("SN1", deviceInfo["serialNumber"].asString)
        }
        // The uploaded local copy is deleted in the background.
        val local = File(context.cacheDir, "logs_SN1.zip")
        repeat(100) { if (local.exists()) Thread.sleep(20) }
        assertFalse(local.exists())
        assertEquals(listOf("OK" to hashMapOf("filePath" to "uploadedFiles/logs_SN1.zip")), loggedUploads(1))
    }

    @Test
    fun eachFailureGivesItsErrorAndIsLogged() {
        assertEquals(ErrorType.NULL_USERNAME_OR_PASSWORD, (upload("collector@box", null, logsZip()) as DataResult.Failure).error)
        assertEquals(ErrorType.ADD_GENERIC_DATA_FILE_ERROR, (upload("collector@box", "secret", File(context.filesDir, "none.zip")) as DataResult.Failure).error)
        // A refused sign-in: the caller sees an upload error, the log tells the cause.
        assertEquals(ErrorType.UPLOAD_ERROR, (upload("collector@box", "wrong", logsZip()) as DataResult.Failure).error)
        // A failed upload: the bucket's folder cannot be made.
        System.setProperty("firebase.storage.root", folder.newFile("not-a-folder").path)
        assertEquals(ErrorType.UPLOAD_ERROR, (upload("collector@box", "secret", logsZip()) as DataResult.Failure).error)
        assertEquals(
            listOf("ERROR" to hashMapOf("error" to "AUTHENTICATION_ERROR"), "ERROR" to hashMapOf("error" to "UPLOAD_ERROR")),
            loggedUploads(2)
        )
    }
}
