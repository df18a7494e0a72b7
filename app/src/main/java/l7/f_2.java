package l7;

import kotlin.text.StringsKt;

/** R8-merged Kotlin text statics: {@code p0} is CharSequence.indexOf(char, startIndex, ignoreCase), {@code H0} is trim. */
public final class f_2 {
    private f_2() {
    }

    /** The last argument is the default-argument mask of the Kotlin call; the given values are used. */
    public static int p0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static CharSequence H0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
