package U;

import ui.EmptyModifier;

/** Modifier.Companion as the tree names it ({@code b}): the empty modifier. */
public final class h_2 extends EmptyModifier {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
