package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Google measurement's internal result {@code zzr} (play-services-measurement is not
 * served here): it holds the payload it is made with.
 */
public final class zzr {
    public final Object payload;

    public zzr(Object payload) {
        this.payload = payload;
    }
}
