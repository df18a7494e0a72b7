@file:JvmName("a_2")

package androidx.compose.ui.draw

import kotlin.jvm.functions.Function1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** ui's `drawBehind`. */
@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as (DrawScope) -> Unit)
