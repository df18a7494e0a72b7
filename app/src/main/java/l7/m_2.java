package l7;

/** R8-merged Kotlin text statics. {@code i0} is String.startsWith(prefix). */
public final class m_2 {
    private m_2() {
    }

    public static boolean i0(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
