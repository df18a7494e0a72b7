package U;

import androidx.compose.ui.Alignment;

/** Alignment.Companion as the tree names it: {@code u} is CenterVertically. */
public final class a_2 {
    public static final c_2 u = new c_2(Alignment.Companion.getCenterVertically());

    private a_2() {
    }
}
