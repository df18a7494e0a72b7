package c;

/** R8 outlines: string joins. */
public final class b_2 {
    private b_2() {
    }

    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String f(int value, String text) {
        return text + value;
    }
}
