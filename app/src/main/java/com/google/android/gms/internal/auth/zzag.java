/*
 * Queues one call to the account transfer service that sends an Account with call code 3, together
 * with a zzaf callback built on this call. Failures become zzak results, and success is left to
 * that callback.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountTransferService;
import accounttransfer.AccountTransferServiceProxy;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

final class zzag extends ApiMethodImpl<Result, AnyClient> {
    final Account zza;

    public zzag(zzal accountTransferClient, Api googleApiClient, GoogleApiClient resultHolder, Account account) {
        super(googleApiClient, resultHolder);
        // Kept as given and written into the parcel later in doExecute.
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Used when the call fails before the service answers; it carries only the status.
        return new zzak(status);
    }

    @Override
    public final void doExecute(AnyClient apiClient) throws RemoteException {
        AccountTransferService service = (AccountTransferService) ((zzam) apiClient).getService();
        // Holds this call so it can complete it later.
        zzaf accountResultCallback = new zzaf(this);
        Account account = this.zza;
        zza proxy = (AccountTransferServiceProxy) service;
        Parcel obtainParcel = proxy.zza();
        // The callback is written first and the account second, and Parcel reads follow that
        // order.
        zzc.zze(obtainParcel, accountResultCallback);
        zzc.zzd(obtainParcel, account);
        // No setResult follows; the pending call finishes only through the callback.
        proxy.zzc(3, obtainParcel);
    }
}
