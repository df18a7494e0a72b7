package ui;

import androidx.compose.ui.Alignment;

/** A Compose {@link Alignment.Vertical}. */
public final class VerticalAlignment {
    public final Alignment.Vertical real;

    /**
     * Stored as given; layouts read the Compose alignment through real.
     */
    public VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }
}
