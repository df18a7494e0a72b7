package a4;

/**
 * R8-merged statics. {@code E} is Compose's throwIllegalStateException, {@code x} Kotlin's
 * {@code lazy} and {@code l} ContextCompat's startForegroundService.
 */
public final class e_2 {
    private e_2() {
    }

    public static void E(String message) {
        throw new IllegalStateException(message);
    }

    /** invalidateMeasurement of a modifier node: its layout node is measured again. */
    public static void t(U.j node) {
        if (node.w && node.e != null) {
            s0.B_2.S(node.e, false, 7);
        }
    }

    /** CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext A(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** lazy(initializer): synchronized, built once on the first getValue. */
    public static <T> P6.n_2<T> x(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new P6.n_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Starts a service that is to run in the foreground. */
    public static void l(android.content.Context context, android.content.Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
