package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result of the data call: a status and the bytes the service answered.
 */
final class zzai implements Result {
    private final Status zza;
    final byte[] zzb;

    /**
     * zzb is null for failure results and holds the service's bytes on success.
     */
    zzai(Status status, byte[] data) {
        this.zza = status;
        this.zzb = data;
    }

    @Override
    public Status getStatus() {
        return zza;
    }
}
