package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import layout.LayoutCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BringIntoViewRunnerTest {
    /**
     * Fixed root position and size, and always attached.
     */
    private class Coords(val position: Offset, override val size: IntSize) : LayoutCoordinates {
        override val isAttached = true
        override fun positionInRoot() = position
    }

    /**
     * outer covers (0,200)-(50,250), below the 100×100 viewport. inner sits inside it, and apart
     * overlaps neither.
     */
    private val outer = Coords(Offset(0f, 200f), IntSize(50, 50))
    private val inner = Coords(Offset(10f, 210f), IntSize(10, 10))
    private val apart = Coords(Offset(300f, 300f), IntSize(10, 10))

    private class Host(scope: CoroutineScope) {
        val gate = CompletableDeferred<Unit>()
        val shown = mutableListOf<Rect>()
        // Scrolling waits on the gate, so requests stay queued until the test completes it; each
        // shown rect is then recorded.
        val node = ContentInViewNode(scope, IntSize(100, 100)) { gate.await(); shown += it }
        val host = ViewHost(object : LayoutCoordinates {
            override val isAttached = true
            override val size = IntSize(100, 100)
            override fun positionInRoot() = Offset.Zero
        }, node)

        // Pending requests, in queue order.
        fun queued() = (0 until node.requests.entries.size).map { node.requests.entries.content[it].request() }
    }

    @Test
    fun anEnclosedRequestWaitsBehindItsEnclosingOneAndBothAreShown() = runBlocking {
        val h = Host(this)
        val first = launch { BringIntoViewRunner(h.host, outer) { null }.run() }
        val second = launch { BringIntoViewRunner(h.host, inner) { null }.run() }
        // One yield lets both launches enqueue.
        yield()
        assertEquals(listOf(Rect(0f, 200f, 50f, 250f), Rect(10f, 210f, 20f, 220f)), h.queued())
        h.gate.complete(Unit)
        first.join()
        second.join()
        // The enclosed rect is shown before its enclosing one, though it was queued after it.
        assertEquals(listOf(Rect(10f, 210f, 20f, 220f), Rect(0f, 200f, 50f, 250f)), h.shown)
        assertEquals(0, h.node.requests.entries.size)
    }

    @Test
    fun aNewNonOverlappingRequestCancelsTheWaitingOne() = runBlocking {
        val h = Host(this)
        val first = launch { BringIntoViewRunner(h.host, outer) { null }.run() }
        // Two yields let the first request reach its waiting point.
        yield()
        yield()
        // The lambda gives a 5×5 rect inside apart's bounds, so this request covers
        // (300,300)-(305,305).
        val second = launch { BringIntoViewRunner(h.host, apart) { Rect(0f, 0f, 5f, 5f) }.run() }
        yield()
        first.join()
        assertTrue(first.isCancelled)
        assertEquals(listOf(Rect(300f, 300f, 305f, 305f)), h.queued())
        h.gate.complete(Unit)
        second.join()
        assertTrue(second.isCompleted && !second.isCancelled)
        assertEquals(Rect(300f, 300f, 305f, 305f), h.shown.last())
    }

    @Test
    fun aNewRequestPartlyOverlappingAQueuedOneCancelsItAndTheRequestsBehindIt() = runBlocking {
        val h = Host(this)
        val first = launch { BringIntoViewRunner(h.host, outer) { null }.run() }
        val second = launch { BringIntoViewRunner(h.host, inner) { null }.run() }
        yield()
        // It holds the inner request's bounds but only part of the outer one's.
        val third = launch { BringIntoViewRunner(h.host, Coords(Offset(5f, 205f), IntSize(55, 55))) { null }.run() }
        yield()
        // The timeout turns a cancellation that never arrives into a failure instead of a hang.
        withTimeout(5_000) {
            first.join()
            second.join()
        }
        assertTrue(first.isCancelled && second.isCancelled)
        assertEquals(listOf(Rect(5f, 205f, 60f, 260f)), h.queued())
        h.gate.complete(Unit)
        third.join()
    }

    @Test
    fun visibleOrBoundlessTargetsReturnAtOnce() = runBlocking {
        val h = Host(this)
        // (10,10)-(15,15) lies inside the 100×100 viewport, so nothing is queued.
        BringIntoViewRunner(h.host, Coords(Offset(10f, 10f), IntSize(5, 5))) { null }.run()
        val detached = object : LayoutCoordinates {
            override val isAttached = false
            override val size = IntSize(5, 5)
            override fun positionInRoot() = Offset(500f, 500f)
        }
        // Detached coordinates give no bounds, so the call returns at once.
        BringIntoViewRunner(h.host, detached) { null }.run()
        assertEquals(0, h.node.requests.entries.size)
        assertTrue(h.shown.isEmpty())
    }
}
