package w;

import androidx.compose.foundation.layout.Arrangement;

/** A Compose Arrangement.Vertical as the tree names it. */
public final class d_2 {
    public final Arrangement.Vertical real;

    public d_2(Arrangement.Vertical real) {
        this.real = real;
    }
}
