package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** `Arrangement.spacedBy` the theme's medium spacing, which is the spacing the history panel uses. */
class SpacedArrangement : HorizontalArrangement(Arrangement.spacedBy(Dp(dimens.Spacing.medium)))
