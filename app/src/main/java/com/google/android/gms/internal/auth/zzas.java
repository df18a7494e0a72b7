/*
 * Binder stub for transfer callbacks. zza takes an incoming transaction code, unmarshals that
 * code's arguments from the parcel and calls the matching zzat method. The mapping is: 1 to zzh, 2
 * to zzf, 3 to zzg, 4 to zze, 5 to zzd, 6 to zzb and 7 to zzc. Subclasses supply the handlers.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountInfo;
import accounttransfer.DataResult;
import accounttransfer.TransferResult;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzas extends zzb implements zzat {
    public zzas() {
        // The interface name string is passed to the zzb base constructor.
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Each case reads its arguments in the order the sender wrote them and then calls
                // zzc.zzb on the parcel before invoking the handler.
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                zzh(status);
                break;
            case 2:
                Status status2 = (Status) zzc.zza(parcel, Status.CREATOR);
                TransferResult transferResult = (TransferResult) zzc.zza(parcel, TransferResult.CREATOR);
                zzc.zzb(parcel);
                zzf(status2, transferResult);
                break;
            case 3:
                Status status3 = (Status) zzc.zza(parcel, Status.CREATOR);
                DataResult dataResult = (DataResult) zzc.zza(parcel, DataResult.CREATOR);
                zzc.zzb(parcel);
                zzg(status3, dataResult);
                break;
            case 4:
                // Code 4 carries no arguments, so nothing is read from the parcel.
                zze();
                break;
            case 5:
                Status status4 = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                zzd(status4);
                break;
            case 6:
                // The byte array is read directly with Parcel.createByteArray instead of through a
                // creator.
                byte[] createByteArray = parcel.createByteArray();
                zzc.zzb(parcel);
                zzb(createByteArray);
                break;
            case 7:
                AccountInfo accountInfo = (AccountInfo) zzc.zza(parcel, AccountInfo.CREATOR);
                zzc.zzb(parcel);
                zzc(accountInfo);
                break;
            default:
                // Nothing is read for unknown codes.
                return false;
        }
        return true;
    }
}
