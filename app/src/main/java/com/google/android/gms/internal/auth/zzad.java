package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

/**
 * Callback of zzae: the data reply sets its result, a status reply fails it.
 */
final class zzad extends zzan {
    final zzae zza;

    zzad(zzae call) {
        this.zza = call;
    }

    @Override
    public void zzb(byte[] payload) {
        // The result holds this same array, because zzai stores it without copying.
        zza.setResult(new zzai(Status.RESULT_SUCCESS, payload));
    }

    @Override
    public void zzd(Status status) {
        // A status reply ends the call as failed.
        zza.setFailedResult(status);
    }
}
