/*
 * Brings a rectangle into view by queuing a request on the owner's scroll node and suspending
 * until the queue resumes or cancels it. A request nested inside a queued one goes right after it.
 * Other requests go to the front, and the scroll animation starts if it is idle.
 */
package app.scroll

import app.viewport.ViewRequestEntry
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.LayoutCoordinates

/**
 * Runs a single `bringIntoView` request against the owner's scroll node.
 *
 * Builds a [BringIntoViewRequest], checks its bounds against the current
 * viewport, and either completes immediately or suspends via
 * [suspendCancellableCoroutine] while queuing the request.
 */
internal class BringIntoViewRunner(
    private val owner: ViewHost,
    private val coordinates: LayoutCoordinates,
    private val action: () -> Rect?,
) {
    suspend fun run() {
        val node = owner.scrollNode
        val request = BringIntoViewRequest(owner, coordinates, action)
        val rect = request.invoke()
        // A null rect or one already fully visible returns at once without queuing.
        if (rect == null || node.isFullyVisible(rect, node.viewportSize)) {
            return
        }
        suspendCancellableCoroutine<Unit> { cont ->
            val entry = ViewRequestEntry(request, cont)
            val queue = node.requests
            // Bounds are read again inside the suspension; if null now, the caller resumes
            // immediately rather than waiting.
            val bounds = request.invoke() ?: run { cont.resume(Unit); return@suspendCancellableCoroutine }
            // Removing the entry on cancellation stops a cancelled caller from being processed
            // later.
            cont.invokeOnCancellation { queue.remove(entry) }
            val value = queue.entries
            // -2 marks the entry as already inserted behind an enclosing request
            var index = -1
            val size = value.size
            if (size > 0) {
                val array = value.content
                // Walks from the last index down to 0.
                var i = size - 1
                while (true) {
                    val otherBounds = array[i].request.invoke()
                    if (otherBounds != null) {
                        val overlap = bounds.intersect(otherBounds)
                        // Example: new bounds (10,10,20,20) against queued (0,0,100,100) intersect
                        // to the new bounds, so the new entry nests right after it.
                        if (overlap == bounds) {
                            value.add(i + 1, entry)
                            index = -2
                            break
                        }
                        // The queued bounds are not wholly inside the new ones, so that entry and
                        // every entry after it are cancelled.
                        if (overlap != otherBounds) {
                            val exception = java.util.concurrent.CancellationException(
                                "bringIntoView call interrupted by a newer, " + "non-overlapping call",
                            )
                            // Cancels every entry from the last one down to this one.
                            index = value.size - 1
                            if (i <= index) {
                                while (true) {
                                    value.content[index].cont.cancel(exception)
                                    if (index == i) break
                                    index--
                                }
                            }
                        }
                    }
                    if (i == 0) break
                    i--
                }
            }
            // Already nested, so skip front insertion and animation start.
            if (index == -2) return@suspendCancellableCoroutine
            value.add(0, entry)
            if (!node.isAnimating) {
                node.startAnimation()
            }
        }
    }
}
