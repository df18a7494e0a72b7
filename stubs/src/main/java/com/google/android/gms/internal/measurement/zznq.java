package com.google.android.gms.internal.measurement;

/**
 * Stands in for one of Google Play services measurement's flags (the measurement service is not
 * served here): the flag is off.
 */
public final class zznq {
    private zznq() {
    }

    public static Object zzb() {
        return Boolean.FALSE;
    }
}
