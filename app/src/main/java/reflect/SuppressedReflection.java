package reflect;

import java.lang.reflect.Method;

/** Kotlin's {@code JDK7PlatformImplementations.ReflectThrowable}: {@code Throwable.addSuppressed}, or null. */
public final class SuppressedReflection {
    public static final Method addSuppressed;

    static {
        Method method = null;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException ignored) {
            // Left null.
        }
        addSuppressed = method;
    }

    private SuppressedReflection() {
    }
}
