package dimens

import androidx.compose.ui.unit.sp

/** The history screen's dimensions (dp, and the label font size as a packed TextUnit). */
object HistoryDimens {
    @JvmField
    val spacing = Spacing

    @JvmField
    val borderWidth = 1f

    @JvmField
    val iconSize = 16f

    /** The screen's horizontal and vertical padding. */
    const val screenHorizontalPadding = 48f

    const val screenVerticalPadding = 27f

    @JvmField
    val labelFontSize = text.TextStyle.pack(12.sp)

    fun smallSpacing(): Float = Spacing.small

    fun mediumSpacing(): Float = Spacing.medium
}
