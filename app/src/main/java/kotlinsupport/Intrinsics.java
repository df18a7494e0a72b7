package kotlinsupport;

import d7.i_2;

/**
 * Kotlin's {@code Intrinsics} under this name, with the member names the common data model calls.
 */
public final class Intrinsics extends i_2 {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
