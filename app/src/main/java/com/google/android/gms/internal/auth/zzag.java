package com.google.android.gms.internal.auth;

import F3.AccountTransferService;
import F3.AccountTransferServiceInterface;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

/**
 * Sends an Account to the service as call code 3; the result arrives later through zzaf.
 */
final class zzag extends d_2 {
    final Account zza;

    public zzag(zzal accountTransferClient, i_2 googleApiClient, o_2 resultHolder, Account account) {
        super(googleApiClient, resultHolder);
        this.zza = account;
    }

    @Override
    public final s_2 createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(b_2 apiClient) throws RemoteException {
        AccountTransferService service = (AccountTransferService) ((zzam) apiClient).getService();
        zzaf accountResultCallback = new zzaf(this);
        Account account = this.zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel obtainParcel = proxy.zza();
        // Callback first, then the account; this order must match what the service reads.
        zzc.zze(obtainParcel, accountResultCallback);
        zzc.zzd(obtainParcel, account);
        proxy.zzc(3, obtainParcel);
    }
}
