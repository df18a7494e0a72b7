@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import functions.SuspendAction

/** ui's `drawBehind`. */
@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, onDraw: SuspendAction): Modifier = modifier.drawBehind(onDraw as (DrawScope) -> Unit)
