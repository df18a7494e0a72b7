package q0;

import androidx.compose.ui.layout.Placeable;

/** ui's Placeable as the tree names it. */
public final class N_2 {
    public final Placeable real;

    public N_2(Placeable real) {
        this.real = real;
    }
}
