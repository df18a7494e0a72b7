/*
 * TextStyle backed by a single long color. Its alpha is derived from that color through
 * ColorKt.alphaOf, it returns no shader, and equality goes through ColorKt.colorEquals.
 */
package text.style;

import graphics.ColorKt;
import android.graphics.Shader;

public final class ColorStyle implements TextStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
        // The value 16 is rejected with an IllegalArgumentException, so no instance holding it is
        // ever returned.
        if (color == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.".toString());
        }
    }

    @Override // text.style.TextStyle
    public final float getAlpha() {
        return ColorKt.alphaOf(this.color);
    }

    @Override // text.style.TextStyle
    public final long getColor() {
        return this.color;
    }

    @Override // text.style.TextStyle
    public final Shader getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle colorStyle = (ColorStyle) other;
        return ColorKt.colorEquals(this.color, colorStyle.color);
    }

    @Override
    public final int hashCode() {
        int stable = ColorKt.stable;
        // The hash comes from the raw long bits of the color.
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        // The color is formatted by ColorKt.colorToString.
        return "ColorStyle(value=" + ColorKt.colorToString(this.color) + ')';
    }
}
