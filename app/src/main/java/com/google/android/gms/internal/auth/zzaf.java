package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

/**
 * Callback of zzag: the empty reply means success, a status reply fails it.
 */
final class zzaf extends zzan {
    final zzag zza;

    zzaf(zzag call) {
        this.zza = call;
    }

    @Override
    public void zze() {
        // The empty reply, code 4 in zzas, is the only way this call succeeds.
        zza.setResult(new zzak(Status.RESULT_SUCCESS));
    }

    @Override
    public void zzd(Status status) {
        // A status reply fails the call with that status.
        zza.setFailedResult(status);
    }
}
