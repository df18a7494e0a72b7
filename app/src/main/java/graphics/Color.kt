@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Color

/*
 * Compose's Color statics over packed colour values (ui-graphics), for the Java text styles: each
 * hands on to androidx.compose.ui.graphics.Color.
 */

/** The `$stable` marker the styles read; Color is stable. */
@JvmField
val stable: Int = 0

/** Packed value of [Color.Unspecified]. */
@JvmField
val Unspecified: Long = Color.Unspecified.value.toLong()

/**
 * toULong keeps all 64 bits, so a negative long maps to its unsigned pattern.
 */
fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

/**
 * Equal only when all 64 packed bits match.
 */
fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()
