package material

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import text.TextStyle

/** The app's text styles. */
class Typography(
    @JvmField val bodyStyle: TextStyle,
    @JvmField val labelStyle: TextStyle,
    @JvmField val titleStyle: TextStyle
)

/** The local that carries the app's text styles. */
object TypographyLocals {
    /**
     * Body is 14 sp, label 12 sp medium and title 16 sp bold. All other fields keep Compose's
     * TextStyle defaults.
     */
    @JvmField
    val app = Typography(
        TextStyle(androidx.compose.ui.text.TextStyle(fontSize = 14.sp)),
        TextStyle(androidx.compose.ui.text.TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)),
        TextStyle(androidx.compose.ui.text.TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
    )

    /**
     * The factory gives these app styles. AppTheme.provide replaces them for the content it wraps.
     */
    @JvmField
    val typography = runtime.CompositionLocal.of { app }
}
