package text;

/**
 * Writes an error code behind its prefix, as the text form of the same errors does: "http:" and
 * 404 give "http:404".
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /**
     * Plain string concatenation, so a null prefix becomes the text "null", as in "null404".
     */
    public static String format(int code, String prefix) {
        return prefix + code;
    }
}
