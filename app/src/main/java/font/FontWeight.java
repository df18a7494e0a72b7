package font;

/** A Compose {@link androidx.compose.ui.text.font.FontWeight}. */
public final class FontWeight {
    public final androidx.compose.ui.text.font.FontWeight real;

    /**
     * Compose rejects weights outside 1 to 1000; 400 is normal.
     */
    public FontWeight(int weight) {
        this.real = new androidx.compose.ui.text.font.FontWeight(weight);
    }
}
