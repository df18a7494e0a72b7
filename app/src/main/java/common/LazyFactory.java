package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's {@code lazy} under the name the configuration holder uses. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
