package app.strings;

/** String concatenation under the name the tree gives it. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
