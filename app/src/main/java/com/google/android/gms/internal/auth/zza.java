package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: obtains a parcel that starts with the interface token and sends it.
 */
public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected zza(IBinder remote, String descriptor) {
        this.zza = remote;
        this.zzb = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return zza;
    }

    /**
     * Every outgoing call must start with this token, because the receiving stub checks it before
     * reading any argument.
     */
    protected final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zzb);
        return parcel;
    }

    /** Sends the call one way and waits for the remote side's exception, if any. */
    protected final void zzc(int code, Parcel data) throws RemoteException {
        // Flags 0 makes transact block until the remote side replies. Both parcels are recycled
        // even when transact or readException throws, so callers must not use data afterwards.
        Parcel reply = Parcel.obtain();
        try {
            zza.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
