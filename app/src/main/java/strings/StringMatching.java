package strings;

import kotlin.text.StringsKt;

/** The tree's name for Kotlin's {@code StringsKt} prefix test. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
