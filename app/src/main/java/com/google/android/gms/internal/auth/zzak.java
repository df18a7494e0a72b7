package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result of an account-transfer call that carries only a status.
 */
final class zzak implements Result {
    private final Status zza;

    /**
     * The status is the whole result, either success from zzaf or the failure status.
     */
    zzak(Status status) {
        this.zza = status;
    }

    @Override
    public Status getStatus() {
        return zza;
    }
}
