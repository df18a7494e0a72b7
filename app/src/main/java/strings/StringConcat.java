package strings;

/** String concatenations the shrinker outlined. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** {@code prefix + first + middle + second}. */
    public static String joinInts(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
