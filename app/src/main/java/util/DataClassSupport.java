package util;

/**
 * Steps shared by the data classes' hashCode and toString: one step of a hash over a long or a
 * string, and the end of a toString.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + hash of value) * multiplier, the step a Kotlin data class hashCode takes for a long. */
    public static int mixLong(int hash, int multiplier, long value) {
        // Overflow wraps silently. For example, hash 1, multiplier 31 and value 2 give 93.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + hash of value) * multiplier, the step a data class hashCode takes for a string. */
    public static int mixString(int hash, int multiplier, String value) {
        // value must not be null. For example, hash 0, multiplier 31 and value "a" give 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text, then returns the built string. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last value and the closing character, then returns the built string. */
    public static String finish(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last value and the closing character, then returns the built string. */
    public static String finish(StringBuilder sb, float value, char end) {
        // Floats print in Java's form, so 1f gives "1.0" and NaN gives "NaN".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
