/*
 * Holds the indent of the first line and of the remaining lines as long TextUnit values. NONE is 0
 * sp for both. Comparison and printing go through TextUnit helpers.
 */
package text.style;

import androidx.compose.ui.unit.TextUnitKt;
import units.TextUnit;
import units.TextUnitType;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) other;
        // Equal only when both the first-line and rest-line values match under
        // TextUnit.equalsValue.
        return TextUnit.equalsValue(this.firstLine, textIndent.firstLine) && TextUnit.equalsValue(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] textUnitTypeArr = TextUnit.values;
        // Combined as 31 × hash(firstLine) + hash(restLine).
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.toStringValue(this.firstLine) + ", restLine=" + TextUnit.toStringValue(this.restLine) + ')';
    }
}
