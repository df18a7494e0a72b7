package a0;

/** Compose's Size as the tree names it: {@code a} packs the width and height floats. */
public final class f_2 {
    /** Two NaN floats: no size given. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long a;

    public f_2(long packed) {
        this.a = packed;
    }

    /** isEmpty: a width or height of zero or less. */
    public static boolean e(long packed) {
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) packed);
        return width <= 0f || height <= 0f;
    }
}
