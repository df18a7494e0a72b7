package com.google.android.gms.internal.measurement;

/**
 * Stands in for two of Google Play services measurement's flags (the measurement service is not
 * served here): every flag is off.
 */
public final class zzne {
    private zzne() {
    }

    public static Object zzb() {
        return Boolean.FALSE;
    }

    public static Object zzc() {
        return Boolean.FALSE;
    }
}
