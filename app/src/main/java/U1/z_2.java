package U1;

import A0.D_2;

import material.Typography;

/** The theme's typography as the screen reads it: {@code g} the title style, {@code o} the label style. */
public final class z_2 {
    public final D_2 g;
    public final D_2 o;

    public z_2(Typography typography) {
        this.g = new D_2(typography.titleStyle);
        this.o = new D_2(typography.labelStyle);
    }
}
