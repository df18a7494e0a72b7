/*
 * Queues one call to the account transfer service that sends a single boolean with call code 1.
 * Success is reported as soon as the send returns, without waiting for a callback.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountTransferService;
import accounttransfer.AccountTransferServiceProxy;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

final class zzac extends ApiMethodImpl<Result, AnyClient> {
    final boolean zza;

    public zzac(zzal accountTransferClient, Api googleApiClient, GoogleApiClient resultHolder, boolean flag) {
        super(googleApiClient, resultHolder);
        // Fixed at construction and sent unchanged by doExecute.
        this.zza = flag;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Failures are wrapped in the same zzaj type used for success, so callers always see one
        // result type.
        return new zzaj(status);
    }

    @Override
    public final void doExecute(AnyClient apiClient) throws RemoteException {
        // Works only when the client is a zzam whose service is the transfer proxy; any other type
        // throws ClassCastException.
        AccountTransferService service = (AccountTransferService) ((zzam) apiClient).getService();
        boolean flag = this.zza;
        zza proxy = (AccountTransferServiceProxy) service;
        Parcel obtainParcel = proxy.zza();
        zzc.zzc(obtainParcel, flag);
        proxy.zzc(1, obtainParcel);
        // Reached only when proxy.zzc returns normally; a RemoteException from the send skips it
        // and propagates.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
