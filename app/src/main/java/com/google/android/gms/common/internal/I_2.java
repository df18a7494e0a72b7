package com.google.android.gms.common.internal;

/**
 * Preconditions under the short names the tree uses.
 */
public final class I_2 {
    private I_2() {
    }

    /** checkNotNull */
    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message */
    public static <T> T j(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** checkArgument, message first */
    public static void a(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /** checkNotEmpty */
    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
