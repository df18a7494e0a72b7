package app.scroll

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.viewport.ViewRequestEntry
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import layout.LayoutCoordinates
import modifiers.ModifierLocal

/**
 * Compose foundation's bring-into-view node: its layout [coordinates], the scroll container that
 * shows requested bounds ([scrollNode]), the [parent] node and the Android [view] that hosts it.
 */
open class ViewHost(
    val coordinates: LayoutCoordinates,
    val scrollNode: ContentInViewNode,
    val parent: ViewHost? = null,
) {
    var isAttached: Boolean = true
    var view: View? = null
    open val traverseKey: Any = Unit
    val node: ViewHost get() = this

    companion object {
        /** Traverse key of the nodes that answer bring-into-view requests. */
        val responderKey: Any = "androidx.compose.foundation.relocation.BringIntoViewResponderNode"
    }
}

/** Compose foundation's BringIntoViewParent, a parent that can bring a child's bounds into view. */
interface BringIntoViewParent {
    suspend fun bringIntoView(coordinates: LayoutCoordinates, action: () -> Rect?)

    companion object {
        /** ModifierLocalBringIntoViewParent, the modifier local that provides the parent; none by default. */
        @JvmField
        val key = ModifierLocal { null }
    }
}

/**
 * The parent used when no ancestor answers: asks the hosting Android view to show the bounds
 * (requestRectangleOnScreen).
 */
class AndroidBringIntoViewParent(private val owner: ViewHost) : BringIntoViewParent {
    override suspend fun bringIntoView(coordinates: LayoutCoordinates, action: () -> Rect?) {
        // Without a hosting view there is nothing to ask, so the request ends without scrolling.
        val view = owner.view ?: return
        // A null rect from action stands for the whole child, from its origin to its size.
        val local = action() ?: Rect(Offset.Zero, coordinates.size.toSize())
        val rect = local.translate(coordinates.positionInRoot())
        // Coordinates are truncated to whole pixels, so 10.7 becomes 10; false allows animated or
        // delayed scrolling.
        view.requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
            false,
        )
    }
}

/**
 * The bounds of a child in its scroll container's coordinates: the child's rect from [action]
 * (or its whole size), moved by the child's offset from the container; null once detached.
 */
class BringIntoViewRequest(
    private val owner: ViewHost,
    private val child: LayoutCoordinates,
    private val action: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        // Null makes the queue skip scrolling for this entry but still resume its caller.
        if (!child.isAttached) return null
        val local = action() ?: Rect(Offset.Zero, child.size.toSize())
        val parent = owner.coordinates
        // Example: child at (100, 300) and container at (100, 200) in root; a local rect (0, 0,
        // 50, 20) becomes (0, 100, 50, 120).
        return local.translate(child.positionInRoot() - parent.positionInRoot())
    }
}

/** Compose runtime's MutableVector as the request queue uses it. */
class RequestVector {
    @Suppress("UNCHECKED_CAST")
    var content: Array<ViewRequestEntry> = arrayOfNulls<ViewRequestEntry>(16) as Array<ViewRequestEntry>
    var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    fun add(index: Int, entry: ViewRequestEntry) {
        // Full storage doubles, so 16 slots grow to 32 and then to 64.
        if (size == content.size) content = content.copyOf(size * 2) as Array<ViewRequestEntry>
        // index must be in 0..size; the tail moves right one slot to open it.
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = entry
        size++
    }

    fun removeAt(index: Int): ViewRequestEntry {
        val entry = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        return entry
    }
}

/** Compose foundation's BringIntoViewRequestPriorityQueue: the waiting requests. */
class RequestQueue {
    val entries = RequestVector()

    fun remove(entry: ViewRequestEntry) {
        // Matches by identity, so only this exact entry is removed, and an absent entry changes
        // nothing.
        for (i in 0 until entries.size) {
            if (entries.content[i] === entry) {
                entries.removeAt(i)
                return
            }
        }
    }
}

/**
 * Compose foundation's ContentInViewNode: a scroll container of [viewportSize] that shows queued
 * bounds through [scroller], last queued entry first, resuming each caller once it is shown.
 */
class ContentInViewNode(
    private val scope: CoroutineScope,
    var viewportSize: IntSize,
    private val scroller: suspend (Rect) -> Unit,
) {
    val requests = RequestQueue()
    var isAnimating: Boolean = false
        private set

    /**
     * Allows half a pixel of slack on each side: a left edge of -0.4 counts as visible, -0.6 does
     * not.
     */
    fun isFullyVisible(rect: Rect, size: IntSize): Boolean =
        rect.left >= -0.5f && rect.top >= -0.5f &&
            rect.right <= size.width + 0.5f && rect.bottom <= size.height + 0.5f

    fun startAnimation() {
        // Set before launching, so callers see it as true before the coroutine has run.
        isAnimating = true
        scope.launch {
            try {
                val entries = requests.entries
                while (entries.size > 0) {
                    // Always takes the last entry, so the newest request goes first; entries added
                    // while scrolling are picked up by the same loop.
                    val entry = entries.content[entries.size - 1]
                    val bounds = entry.request.invoke()
                    if (bounds != null && !isFullyVisible(bounds, viewportSize)) scroller(bounds)
                    requests.remove(entry)
                    // The caller resumes only after its entry is removed, even when no scroll was
                    // needed.
                    entry.cont.resume(Unit)
                }
            } finally {
                // Cleared in finally, so a cancelled or failing scroll does not leave the flag
                // set.
                isAnimating = false
            }
        }
    }
}
