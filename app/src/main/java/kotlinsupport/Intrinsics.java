package kotlinsupport;

/** Kotlin's Intrinsics under another name the tree gives it. */
public class Intrinsics extends d7.i_2 {
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
