package k3;

import dimens.Spacing;

/** The theme's spacings in dp as the tree names them: {@code c} small, {@code g}/{@code h} the screen's horizontal/vertical padding. */
public final class f_2 {
    public static final float c = Spacing.small;
    public static final float g = 48f;
    public static final float h = 27f;

    private f_2() {
    }
}
