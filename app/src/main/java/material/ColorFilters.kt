package material

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** A tint filter from a packed colour. */
object ColorFilters {
    /**
     * The Long holds the ULong bits of a Compose Color, in the form ColorScheme's getters return.
     */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
