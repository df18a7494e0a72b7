package w;

import androidx.compose.foundation.layout.Arrangement;

/** A Compose Arrangement.Horizontal as the tree names it. */
public final class a_2 {
    public final Arrangement.Horizontal real;

    public a_2(Arrangement.Horizontal real) {
        this.real = real;
    }
}
