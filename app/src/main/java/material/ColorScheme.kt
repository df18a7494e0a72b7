package material

import androidx.compose.ui.graphics.Color

/** The app's colours: an accent (failures) and the outline of the status chips. */
class ColorScheme(private val accent: Color, private val outline: Color) {
    /**
     * Returns the colour's packed bits as a Long. ColorFilters.tint turns them back into a Color.
     */
    fun accentColor(): Long = accent.value.toLong()

    fun outlineColor(): Long = outline.value.toLong()
}

/** The local that carries the app's colours. */
object ColorLocals {
    @JvmField
    val app = ColorScheme(Color(0xFFE2001A), Color(0xFF8A8A8A))

    @JvmField
    val colors = runtime.CompositionLocal.of { app }
}
