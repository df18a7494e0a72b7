package material;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import graphics.IconImage;

import runtime.Composer;

/** material3's {@code Icon} for a vector image, drawn through foundation's {@code Image}; a tint of 0 keeps the icon's colour. */
public final class Icons {
    private Icons() {
    }

    /**
     * The content description is null, so accessibility services get no label for the icon.
     * Callers give any meaning through the surrounding layout.
     */
    public static void icon(IconImage icon, Modifier modifier, long tint, Composer composer, int changed) {
        ColorFilter filter = tint == 0L ? null : ColorFilters.tint(tint);
        // Defaults: alignment, content scale and alpha (bits 3 to 5).
        ImageKt.Image(icon.vector, null, modifier, null, null, 0.0F, filter, composer.real, 0, 0x38);
    }
}
