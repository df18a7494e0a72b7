@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.TextUnit as ComposeTextUnit
import androidx.compose.ui.unit.TextUnitType as ComposeTextUnitType

/** A Compose TextUnitType, as an element of the array of unit types. */
class TextUnitType(val type: ComposeTextUnitType)

/**
 * Compose's TextUnit statics over packed values, for the Java text styles: each hands on to
 * androidx.compose.ui.unit.TextUnit.
 */
object TextUnit {
    /** The unit types in their packed order. */
    @JvmField
    val values: Array<TextUnitType> = arrayOf(
        TextUnitType(ComposeTextUnitType.Unspecified),
        TextUnitType(ComposeTextUnitType.Sp),
        TextUnitType(ComposeTextUnitType.Em),
    )

    /**
     * Each long is wrapped in Compose's TextUnit value class, and those are compared.
     */
    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = ComposeTextUnit(a) == ComposeTextUnit(b)

    /**
     * For example, a packed 14 sp prints as "14.0.sp".
     */
    @JvmStatic
    fun toStringValue(value: Long): String = ComposeTextUnit(value).toString()
}
