/*
 * Callback interface with seven methods, each able to throw RemoteException; zzas maps incoming
 * codes onto them, and zzan gives defaults that throw.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountInfo;
import accounttransfer.DataResult;
import accounttransfer.TransferResult;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface zzat extends IInterface {
    void zzc(AccountInfo accountInfo) throws RemoteException;

    void zze() throws RemoteException;

    void zzg(Status status, DataResult dataResult) throws RemoteException;

    void zzh(Status status) throws RemoteException;

    void zzb(byte[] payload) throws RemoteException;

    void zzd(Status status) throws RemoteException;

    void zzf(Status status, TransferResult transferResult) throws RemoteException;
}
