package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import runtime.LazyHolder;

/** Kotlin's lazy() under the name the tree uses. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** Kotlin's error(): throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A synchronized lazy holder (app/di's providers). */
    public static LazyHolder create(Function0 initializer) {
        return new SynchronizedLazy<Object>(LazyKt.lazy(initializer));
    }
}
