package format;

import text.ErrorFormatter;

/** A code written behind its prefix ("play_" and 5 give "play_5"), as ErrorFormatter does. */
public final class Concat {
    private Concat() {
    }

    public static String withPrefix(int code, String prefix) {
        return ErrorFormatter.format(code, prefix);
    }
}
