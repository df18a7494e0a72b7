package app.history.ui


import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.history.LogcatRequest
import app.history.ScriptRequest
import app.history.TimestampRequest
import com.dalrera.android.services.common.api.data.Event
import com.sfr.androidtv.toolbox.ToolboxApplication
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase
import services.ServicesEventSink
import app.history.RequestHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import steps.TriggerType
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The launcher screen as the manifest names it, over the history the Application holds, drawn as the box draws it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryScreenTest {
    /**
     * The sink's thread writes this list, so it is read and written under its lock.
     */
    private val events = ArrayList<Event>()
    /**
     * Every launched screen is kept so tearDown can take each one down.
     */
    private val screens = ArrayList<ActivityController<Activity>>()
    /**
     * This is read on every use because Robolectric gives each test a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ToolboxApplication
    private val history get() = app.serviceModule.requestHistoryProvider.value as RequestHistory

    @Before
    @Suppress("UNCHECKED_CAST")
    fun setUp() {
        // The holder keeps the database of an earlier test's Application.
        HistoryDatabase.instanceHolder.value = null
        // The initializer expects a Context parameter, so the lambda taking Any? is cast to that
        // type.
        HistoryDatabase.instanceHolder.initializer = { context: Any? -> HistoryNavigationMapper(5).invoke(context) } as (Context) -> HistoryDatabase
        ServicesEventSink.connect { synchronized(events) { events.add(it) } }
    }

    @After
    fun tearDown() {
        // Compose's main dispatcher outlives the test: its pending work runs before the looper is reset.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(): Activity {
        // The activity is resolved from the launch intent, so the test opens whatever the manifest
        // names as the launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens.add(screen)
        return screen.setup().get()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(activity: Activity): List<String> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        // Layout runs before semantics are read, so nodes composed since the last frame are found.
        root.measureAndLayoutForTest()
        val found = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found.add(it.text) }
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each Text node separate, so every string becomes its own list
        // entry.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * This allows 400 rounds, about 20 s of looper time and 10 s of real sleep, before failing.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // A real sleep lets work on other threads, such as database writes, finish before the
            // next check.
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Draws the whole window into a bitmap and checks that something other than the background was drawn. */
    private fun draw(activity: Activity) {
        val window = activity.window.decorView
        // The window must be laid out first, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // The first pixel is taken as the background, so any different pixel counts as drawn
        // content.
        assertTrue(pixels.any { it != pixels[0] })
    }

    /**
     * This is the format the row times are matched against, using the JVM's default time zone.
     */
    private fun time(timestamp: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(timestamp))

    @Test
    fun launcherShowsTheInitialStateThenOneRowPerRequestNewestFirstAndReportsEachOpening() {
        val empty = launch()
        // Composition runs after setup, so the test waits for the empty-state text before checking
        // or drawing.
        waitUntil("the initial state") { "No request yet" in texts(empty) }
        assertTrue("Request history" in texts(empty))
        draw(empty)
        waitUntil("view_history") { synchronized(events) { events.any { it.type == "view_history" } } }

        runBlocking {
            history.addRequest(LogcatRequest.INSTANCE, TriggerType.PUSH, 1_700_000_000_000L)
            history.addRequest(ScriptRequest("http://127.0.0.1/s.sh"), TriggerType.DEEPLINK, 1_700_000_060_000L)
            history.onGenerationStarted(1_700_000_060_000L)
        }
        val screen = launch()
        // The second launch shows the stored rows, and they are counted by their formatted times.
        waitUntil("two rows") { texts(screen).count { it == time(1_700_000_000_000L) || it == time(1_700_000_060_000L) } == 2 }
        val shown = texts(screen)
        assertEquals("Request history", shown.first())
        // Newest first: the later time appears earlier in the list.
        assertTrue(shown.indexOf(time(1_700_000_060_000L)) < shown.indexOf(time(1_700_000_000_000L)))
        // Each row's event details: the request, where it came from and its steps.
        val newest = shown.subList(shown.indexOf(time(1_700_000_060_000L)), shown.indexOf(time(1_700_000_000_000L)))
        assertTrue(newest.toString(), "ScriptRequest" in newest && "DEEPLINK" in newest && "ONGOING" in newest)
        assertTrue("LogcatRequest" in shown && "PUSH" in shown)
        // The description holds the request's own values; a kind with none shows its name.
        assertTrue(newest.toString(), "Script URL: http://127.0.0.1/s.sh" in newest)
        // One text is the kind's name and the other is its description, which for a kind with no
        // values is the same name.
        assertEquals(2, shown.count { it == "LogcatRequest" })
        draw(screen)
        // Each opening sends its own view_history, so two launches give two events.
        waitUntil("the second view_history") { synchronized(events) { events.count { it.type == "view_history" } } == 2 }
    }

    @Test
    fun aRequestRecordedWhileTheScreenIsOpenAppears() {
        val screen = launch()
        waitUntil("the screen") { "Request history" in texts(screen) }
        // This is recorded while the screen is open, with no relaunch, so the row must come from
        // the screen following the stored history.
        runBlocking { history.addRequest(TimestampRequest(300), TriggerType.PUSH, 1_800_000_000_000L) }
        waitUntil("the new row") { time(1_800_000_000_000L) in texts(screen) }
        // No text may contain '@', which rules out a default object toString leaking into the row.
        assertTrue(texts(screen).toString(), "Logcat duration: 300 ms" in texts(screen) && texts(screen).none { '@' in it })
    }
}
