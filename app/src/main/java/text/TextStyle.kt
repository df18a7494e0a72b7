package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A Compose text style. */
data class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    companion object {
        /**
         * The outlined `copy` the app calls: a bit set in `mask` keeps the style's own value; bit 0
         * is the colour and bit 1 the font size. The other arguments are always left to the style.
         */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            background: Long, fontFamily: Any?, textDecoration: Any?, mask: Int
        ): TextStyle {
            // Each field left unmasked is applied by its own copy, starting from the wrapped
            // Compose style.
            var result = style.real
            // The long holds the packed Color bits, read as unsigned, and replaces the style's
            // colour.
            if (mask and 1 == 0) result = result.copy(color = Color(color.toULong()))
            if (mask and 2 == 0) result = result.copy(fontSize = textUnit(fontSize))
            return TextStyle(result)
        }

        /** Reads a packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em), the float value below. */
        @JvmStatic
        fun textUnit(packed: Long): TextUnit {
            // The low 32 bits hold the float's raw bits; toInt drops the unit byte. For example,
            // type 0x100000000 with the bits of 14f gives 14.sp.
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        /** Packs a TextUnit the way [textUnit] reads it. */
        @JvmStatic
        fun pack(unit: TextUnit): Long {
            val type = when (unit.type) {
                TextUnitType.Sp -> 0x100000000L
                TextUnitType.Em -> 0x200000000L
                else -> 0L
            }
            // The 32-bit mask matters because a negative value's bits would otherwise sign-extend
            // over the unit byte.
            return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
