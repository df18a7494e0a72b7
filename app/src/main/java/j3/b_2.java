package j3;

import material.ColorScheme;

/** The theme's colours, as the theme wrapper takes them. */
public final class b_2 {
    public final ColorScheme a;

    public b_2(ColorScheme colors) {
        this.a = colors;
    }
}
