package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Compose ui's LayoutCoordinates as the bring-into-view code reads it: whether the layout is
 * attached, its size and its position in the root (ui-android, which serves the real interface,
 * is not in the build).
 */
interface LayoutCoordinates {
    val isAttached: Boolean
    val size: IntSize

    fun positionInRoot(): Offset
}
