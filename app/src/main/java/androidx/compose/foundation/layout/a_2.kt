@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's padding and size under the tree's names. In `e`, a bit set in `mask` leaves
 * that side at 0 dp: 1 start, 2 top, 4 end, 8 bottom.
 */
fun e(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = Dp(if (mask and 1 != 0) 0f else start),
        top = Dp(if (mask and 2 != 0) 0f else top),
        end = Dp(if (mask and 4 != 0) 0f else end),
        bottom = Dp(if (mask and 8 != 0) 0f else bottom)
    )

/** Padding on all sides. */
fun b(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** A fixed square size. */
fun f(size: Float): Modifier = Modifier.size(Dp(size))

/** Padding on the horizontal and the vertical sides. */
fun c(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** The whole width. */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()
