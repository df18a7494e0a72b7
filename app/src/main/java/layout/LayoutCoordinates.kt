package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * The part of Compose ui's LayoutCoordinates that the bring-into-view code reads: whether the
 * layout is attached, its size and its position in the root.
 */
interface LayoutCoordinates {
    val isAttached: Boolean
    val size: IntSize

    /**
     * The top-left corner of the layout, in root coordinates.
     */
    fun positionInRoot(): Offset
}
