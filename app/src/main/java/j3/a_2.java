package j3;

import material.Typography;

/** The theme's typography, as the theme wrapper takes it. */
public final class a_2 {
    public final Typography a;

    public a_2(Typography typography) {
        this.a = typography;
    }
}
