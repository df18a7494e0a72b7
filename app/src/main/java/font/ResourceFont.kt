package font

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle

/**
 * Compose's ResourceFont (resource id, weight, style, variation settings, loading strategy; the
 * strategy 0 is blocking, 1 optional-local and 2 async), made through the public `Font`.
 */
@OptIn(ExperimentalTextApi::class)
class ResourceFont(resId: Int, weight: FontWeight, style: Int, settings: VariationSettings, loadingStrategy: Int) {
    /**
     * Strategy values other than 1 or 2, including unknown ones, fall back to Blocking. Style goes
     * straight to FontStyle, where 0 is normal and 1 italic.
     */
    @JvmField
    val real: Font = Font(
        resId, weight.real, FontStyle(style),
        when (loadingStrategy) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
        settings.real
    )
}
