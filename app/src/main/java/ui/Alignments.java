package ui;

import androidx.compose.ui.Alignment;

/** {@code Alignment.Companion}'s vertical alignments. */
public final class Alignments {
    /**
     * Each is wrapped once and shared, holding the Compose alignment.
     */
    public static final VerticalAlignment top = new VerticalAlignment(Alignment.Companion.getTop());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
