@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.TextUnit as ComposeTextUnit
import androidx.compose.ui.unit.TextUnitType as ComposeTextUnitType

/** A Compose TextUnitType as the tree's array of unit types holds it. */
class TextUnitType(val type: ComposeTextUnitType)

/**
 * The tree's name for Compose's packed TextUnit statics: each hands on to
 * androidx.compose.ui.unit.TextUnit.
 */
object TextUnit {
    /** The unit types in their packed order, the array R8 left behind. */
    @JvmField
    val values: Array<TextUnitType> = arrayOf(
        TextUnitType(ComposeTextUnitType.Unspecified),
        TextUnitType(ComposeTextUnitType.Sp),
        TextUnitType(ComposeTextUnitType.Em),
    )

    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = ComposeTextUnit(a) == ComposeTextUnit(b)

    @JvmStatic
    fun toStringValue(value: Long): String = ComposeTextUnit(value).toString()
}
