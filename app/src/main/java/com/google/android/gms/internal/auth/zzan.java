/*
 * Base callback receiver in which every handler throws UnsupportedOperationException, so a
 * subclass must override each callback it expects to receive.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountInfo;
import accounttransfer.DataResult;
import accounttransfer.TransferResult;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class zzan extends zzas {
    @Override
    public void zzb(byte[] payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(AccountInfo accountInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    /**
     * zzf, zzg and zzh are final here, so a zzas dispatch of codes 1, 2 or 3 always throws for any
     * subclass of this class.
     */
    @Override
    public final void zzf(Status status, TransferResult transferResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, DataResult dataResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
