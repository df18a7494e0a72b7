package geometry;

/** Compose's Size, boxed: {@code packedValue} packs the width and height floats. */
public final class Size {
    /** Two NaN floats: no size given. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Whether a width or height is zero or less. */
    public static boolean isEmpty(long packedValue) {
        float width = Float.intBitsToFloat((int) (packedValue >> 32));
        // The int cast keeps only the low 32 bits, the height.
        float height = Float.intBitsToFloat((int) packedValue);
        // NaN compares false, so UNSPECIFIED does not count as empty.
        return width <= 0f || height <= 0f;
    }
}
