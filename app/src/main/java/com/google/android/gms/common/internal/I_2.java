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
}
