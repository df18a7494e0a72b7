package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.IInterface;

/**
 * play-services-auth's binder proxy base (its package there is spelled "auth-api", which Java
 * cannot name): it keeps the remote binder and the interface descriptor that each call's parcel
 * starts with.
 */
public class zba implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * The remote binder is kept so that asBinder can return it, and the descriptor is held
     * alongside it.
     */
    public zba(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
