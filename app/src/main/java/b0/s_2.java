package b0;

/** A Compose Color, boxed, as the tree names it: {@code a} is its packed value. */
public final class s_2 {
    public final long a;

    public s_2(long value) {
        this.a = value;
    }
}
