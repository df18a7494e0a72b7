package hashing;

/**
 * One step of a 31-based hash over a string field: the string's hash is added to the running
 * value, then the sum is multiplied for the next field.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static int combineHash(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
