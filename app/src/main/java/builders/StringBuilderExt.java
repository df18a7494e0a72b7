package builders;

/**
 * R8 outline: appends a float and a closing character, then returns the built string.
 */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String appendFloat(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
