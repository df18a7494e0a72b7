/*
 * Queues one call to the account transfer service that sends a string with call code 2, together
 * with a zzad callback built on this call. No result is set while sending, so the outcome arrives
 * later through the callback.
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

final class zzae extends ApiMethodImpl<Result, AnyClient> {
    final String zza;

    public zzae(zzal accountTransferClient, Api googleApiClient, GoogleApiClient resultHolder, String value) {
        super(googleApiClient, resultHolder);
        this.zza = value;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The failed result carries the status plus null in place of the value the success path
        // would deliver.
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(AnyClient apiClient) throws RemoteException {
        AccountTransferService service = (AccountTransferService) ((zzam) apiClient).getService();
        // Built on this call object, so the callback can later complete this pending call.
        zzad stringResultCallback = new zzad(this);
        String value = this.zza;
        zza proxy = (AccountTransferServiceProxy) service;
        Parcel obtainParcel = proxy.zza();
        // The callback goes into the parcel before the string; Parcel reads are positional, so the
        // receiver must read them in that same order.
        zzc.zze(obtainParcel, stringResultCallback);
        obtainParcel.writeString(value);
        // Unlike the code-1 call, nothing calls setResult here; completion depends on the
        // callback.
        proxy.zzc(2, obtainParcel);
    }
}
