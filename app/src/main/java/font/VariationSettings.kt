package font

import androidx.compose.ui.text.font.FontVariation

/** Compose's `FontVariation.Settings`, empty unless settings are given. */
class VariationSettings(vararg settings: FontVariation.Setting) {
    /**
     * With no arguments, the settings are empty.
     */
    @JvmField
    val real = FontVariation.Settings(*settings)
}
