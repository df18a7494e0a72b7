package ranges;

import kotlin.ranges.RangesKt;

/** The tree's name for Kotlin's {@code RangesKt}. */
public final class Ranges {
    private Ranges() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
