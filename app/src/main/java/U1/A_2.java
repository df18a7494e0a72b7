package U1;

import I.b1_2;

import material.Typography;
import material.TypographyLocals;

/** The local of the theme's typography, read as {@link z_2}. */
public final class A_2 {
    public static final b1_2 a = new b1_2(TypographyLocals.typography.real, typography -> new z_2((Typography) typography));

    private A_2() {
    }
}
