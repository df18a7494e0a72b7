package layout;

import androidx.compose.foundation.layout.Arrangement;

/** A Compose {@link Arrangement.Horizontal}. */
public class HorizontalArrangement {
    public final Arrangement.Horizontal real;

    /**
     * Stored as given; subclasses pass Compose's own arrangement objects.
     */
    public HorizontalArrangement(Arrangement.Horizontal real) {
        this.real = real;
    }
}
