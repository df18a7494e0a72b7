/*
 * Pairs a motion type number with an animated flag. The two constants are Animated (1, true) and
 * Static (2, false).
 */
package text.style;

public final class TextMotion {
    public static final TextMotion Animated = new TextMotion(1, true);
    public static final TextMotion Static = new TextMotion(2, false);
    public final boolean animated;
    public final int motionType;

    public TextMotion(int motionType, boolean animated) {
        this.motionType = motionType;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) other;
        return this.motionType == textMotion.motionType && this.animated == textMotion.animated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.motionType) * 31);
    }

    @Override
    public final String toString() {
        // Recognizes only pairs equal to the two constants. For example, new TextMotion(1, false)
        // prints "Invalid".
        return equals(Static) ? "TextMotion.Static" : equals(Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
