package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A Compose shape. */
class CornerShape(@JvmField val real: Shape)

/** The app's default shape: corners rounded by 4 dp. */
object CornerShapes {
    /**
     * JvmField exposes DEFAULT as a static field for Java callers.
     */
    @JvmField
    val DEFAULT = CornerShape(RoundedCornerShape(4.dp))
}
