package A0;

/** A Compose text style as the tree names it. */
public final class D_2 {
    public final text.TextStyle style;

    public D_2(text.TextStyle style) {
        this.style = style;
    }
}
