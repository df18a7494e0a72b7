package U;

import androidx.compose.ui.Alignment;

/** A Compose Alignment.Vertical as the tree names it. */
public final class c_2 {
    public final Alignment.Vertical real;

    public c_2(Alignment.Vertical real) {
        this.real = real;
    }
}
