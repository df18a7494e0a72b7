package l7;

/** R8-merged Kotlin text statics. {@code p0} is CharSequence.indexOf(char, startIndex, ignoreCase). */
public final class f_2 {
    private f_2() {
    }

    /** The last argument is the default-argument mask of the Kotlin call; the given values are used. */
    public static int p0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
