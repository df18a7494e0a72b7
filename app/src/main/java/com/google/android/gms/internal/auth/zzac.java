package com.google.android.gms.internal.auth;

import F3.AccountTransferService;
import F3.AccountTransferServiceInterface;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

/**
 * Sends a single boolean to the account transfer service as call code 1 and reports success
 * straight away.
 */
final class zzac extends d_2 {
    final boolean zza;

    public zzac(zzal accountTransferClient, i_2 googleApiClient, o_2 resultHolder, boolean flag) {
        super(googleApiClient, resultHolder);
        this.zza = flag;
    }

    @Override
    public final s_2 createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(b_2 apiClient) throws RemoteException {
        AccountTransferService service = (AccountTransferService) ((zzam) apiClient).getService();
        boolean flag = this.zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel obtainParcel = proxy.zza();
        zzc.zzc(obtainParcel, flag);
        // The result is set to success right after the send, without waiting for any reply through
        // a callback.
        proxy.zzc(1, obtainParcel);
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
