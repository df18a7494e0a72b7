package geometry;

/** Compose's packed Size: width in the high 32 bits, height in the low, each a float. */
public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        // The int cast after the shift keeps only the original high 32 bits.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
