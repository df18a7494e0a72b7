/*
 * Singleton TextStyle for no foreground: the alpha is NaN, the color is ColorKt.Unspecified and
 * there is no shader.
 */
package text.style;

import graphics.ColorKt;
import android.graphics.Shader;

public final class UnspecifiedStyle implements TextStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        // NaN never compares equal with ==; Float.isNaN detects it.
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int stable = ColorKt.stable;
        return ColorKt.Unspecified;
    }

    @Override
    public final Shader getBrush() {
        return null;
    }
}
