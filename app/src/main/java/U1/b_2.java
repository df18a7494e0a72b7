package U1;

import I.a1_2;

import material.ColorScheme;

/** The theme's colours as the screen reads them: {@code g} the outline colour. */
public final class b_2 {
    public final a1_2 g;

    public b_2(ColorScheme colors) {
        b0.s_2 outline = new b0.s_2(colors.outlineColor());
        this.g = () -> outline;
    }
}
