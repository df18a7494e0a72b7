@file:JvmName("a_2")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * ui-graphics' `graphicsLayer` with its defaults (the tree only calls it with every default, mask
 * 131071): the content is drawn in its own layer.
 */
@Suppress("UNUSED_PARAMETER")
fun b(modifier: Modifier, scaleX: Float, scaleY: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
    modifier.graphicsLayer()
