package material;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

import ui.Modifiers;

/** The Material {@code Surface}: a box over the whole space in the surface colour, its content in a box scope. */
public final class Surfaces {
    /**
     * This is opaque white in Compose's packed sRGB form: the ARGB value sits in the high 32 bits
     * and the low bits are zero.
     */
    public static final long SURFACE_COLOR = 0xFFFFFFFFL << 32;

    private Surfaces() {
    }

    public static void surface(Modifier modifier, Function3 content, Composer composer, int changed) {
        Modifier surface = Modifiers.background(Modifiers.fillMaxSize(modifier), SURFACE_COLOR);
        // Defaults: content alignment and propagateMinConstraints (bits 1 and 2).
        BoxKt.Box(surface, null, false, content, composer.real, 0, 6);
    }
}
