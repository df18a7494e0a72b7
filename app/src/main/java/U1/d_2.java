package U1;

import I.b1_2;

import material.ColorLocals;
import material.ColorScheme;

/** The local of the theme's colours, read as {@link b_2}. */
public final class d_2 {
    public static final b1_2 a = new b1_2(ColorLocals.colors.real, colors -> new b_2((ColorScheme) colors));

    private d_2() {
    }
}
