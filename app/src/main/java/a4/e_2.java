package a4;

/**
 * R8-merged statics. {@code E} is Compose's throwIllegalStateException.
 */
public final class e_2 {
    private e_2() {
    }

    public static void E(String message) {
        throw new IllegalStateException(message);
    }
}
