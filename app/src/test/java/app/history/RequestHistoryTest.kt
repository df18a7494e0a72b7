package app.history

import android.os.Parcel
import androidx.room.Room
import com.sfr.androidtv.toolbox.ToolboxApplication
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase
import dao.DataRequestDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import steps.StepStatus
import steps.StepValue
import steps.TriggerType
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class RequestHistoryTest {
    /** The container's history service (ApplicationFactory case 6), over the process's database made anew for this app. */
    private fun history(): RequestHistory {
        val app = RuntimeEnvironment.getApplication() as ToolboxApplication
        // A fresh database replaces the held one, so rows from an earlier test neither change the
        // order nor collide on a timestamp.
        HistoryDatabase.instanceHolder.value = Room.databaseBuilder(app, HistoryDatabase::class.java, HistoryDatabase.NAME).build()
        return app.serviceModule.requestHistoryProvider.value as RequestHistory
    }

    @Test
    fun eachRequestIsRecordedWithItsStepsAndReadNewestFirst() = runBlocking<Unit> {
        val history = history()
        // The received time identifies the request: each step call below names its request by that
        // same value.
        history.addRequest(LogcatRequest.INSTANCE, TriggerType.PUSH, 1_000L)
        history.onGenerationStarted(1_000L)
        history.onGenerationSucceeded(1_000L, 1_500.milliseconds, "/files/logcat.zip")
        history.onUploadStarted(1_000L)
        history.onUploadSucceeded(1_000L, 200.milliseconds, "uploadedFiles/logcat.zip")
        // A DelayRequest goes through the capture steps instead of generation and upload.
        history.sendDelayRequest(DelayRequest(5_000L), TriggerType.DEEPLINK, 2_000L)
        history.startCapture(2_000L)
        history.onCaptureFailed(2_000L, "ERROR_ZIP_CREATION")
        // Finishing after a failure keeps the failure, and the upload step is never started.
        history.onCaptureFinished(2_000L)
        history.addRequest(ScriptRequest("http://127.0.0.1/s.sh"), TriggerType.DEEPLINK, 3_000L)
        history.onGenerationStarted(3_000L)
        history.onGenerationSucceeded(3_000L, 10.milliseconds, "/files/script.zip")
        history.onUploadStarted(3_000L)
        history.onUploadFailed(3_000L, "UPLOAD_ERROR")

        // Destructuring depends on newest-first order: script at 3000, then the capture at 2000,
        // then logcat at 1000.
        val (script, tcpdump, logcat) = history.getRequests()
        assertEquals(listOf(3_000L, 2_000L, 1_000L), history.getRequests().map { it.requestReceivedTimestamp })

        assertEquals(LogcatRequest.INSTANCE, logcat.requestType)
        assertEquals(TriggerType.PUSH, logcat.requestSource)
        assertEquals(StepValue.SUCCESS, logcat.globalStatus)
        assertEquals(StepStatus.SUCCESS, logcat.processingStatus)
        assertEquals(StepStatus.SUCCESS, logcat.uploadStatus)
        // Durations read back in milliseconds, so 1_500.milliseconds gives 1500.
        assertEquals(1_500L, logcat.processingDuration!!.millis)
        assertEquals(200L, logcat.uploadDuration!!.millis)
        assertEquals("/files/logcat.zip", logcat.localFilePath)
        assertEquals("uploadedFiles/logcat.zip", logcat.externalStorageFilePath)
        assertNull(logcat.failureReason)

        // A failed capture is not uploaded: its upload step stays waiting once it is finished.
        assertEquals(5_000L, (tcpdump.requestType as DelayRequest).delayMs)
        assertEquals(TriggerType.DEEPLINK, tcpdump.requestSource)
        assertEquals(StepValue.FAILURE, tcpdump.globalStatus)
        assertEquals(StepStatus.FAILURE, tcpdump.processingStatus)
        assertEquals(StepStatus.WAITING, tcpdump.uploadStatus)
        assertEquals("ERROR_ZIP_CREATION", tcpdump.failureReason)

        assertEquals("http://127.0.0.1/s.sh", (script.requestType as ScriptRequest).scriptUri)
        assertEquals(StepValue.FAILURE, script.globalStatus)
        assertEquals(StepStatus.SUCCESS, script.processingStatus)
        assertEquals(StepStatus.FAILURE, script.uploadStatus)
        assertEquals("UPLOAD_ERROR", script.failureReason)

        // Rows are keyed by the time the request was received: a second request at that time is refused.
        assertThrows(Exception::class.java) { runBlocking { history.addRequest(BugreportzRequest.INSTANCE, TriggerType.PUSH, 1_000L) } }
    }

    @Test
    fun requestKindsSurviveTheirJsonAndParcelForms() {
        val kinds = listOf<DataRequestType>(
            LogcatRequest.INSTANCE, TimestampRequest(60_000L), DelayRequest(5_000L),
            BugreportzRequest.INSTANCE, DispatcherHolder.INSTANCE, ScriptRequest("http://127.0.0.1/s.sh")
        )
        for (kind in kinds) {
            val json = DataRequestDao.toJson(kind)
            // The JSON wraps the body in an object keyed by the class's simple name, for example
            // {"DelayRequest":{"delayMs":5000}}.
            assertTrue(json, json.startsWith("{\"${kind.javaClass.simpleName}\":{"))
            val read = DataRequestDao.fromJson(json)
            val parcel = Parcel.obtain()
            kind.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // Each kind has its own CREATOR, so it is looked up by reflection because the list
            // holds the common type.
            val creator = kind.javaClass.getField("CREATOR").get(null) as android.os.Parcelable.Creator<*>
            val unparcelled = creator.createFromParcel(parcel)
            parcel.recycle()
            for (copy in listOf(read, unparcelled)) {
                assertEquals(kind.javaClass, copy!!.javaClass)
                // Copies are compared by their JSON form rather than by equals.
                assertEquals(DataRequestDao.toJson(kind), DataRequestDao.toJson(copy as DataRequestType))
            }
        }
        assertEquals("{\"DelayRequest\":{\"delayMs\":5000}}", DataRequestDao.toJson(DelayRequest(5_000L)))
        assertEquals("{\"DispatcherHolder\":{}}", DataRequestDao.toJson(DispatcherHolder.INSTANCE))
        // An unknown kind reads back as nothing.
        assertNull(DataRequestDao.fromJson("{\"OtherRequest\":{}}"))
        // ...and its body is read past, so the reader ends after the object.
        val reader = jsonstream.JsonStreamReader(java.io.StringReader("{\"OtherRequest\":{\"delayMs\":5}}"))
        assertNull(DataRequestTypeAdapter().read(reader))
        assertEquals(com.google.gson.stream.JsonToken.END_DOCUMENT, reader.peek())
    }
}
