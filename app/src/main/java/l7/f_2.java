package l7;

import kotlin.text.StringsKt;

/** Kotlin's text statics as the tree names them: {@code H0} is trim. */
public final class f_2 {
    private f_2() {
    }

    public static CharSequence H0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
