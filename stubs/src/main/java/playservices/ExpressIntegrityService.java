package playservices;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the Play Store's express integrity service (package com.android.vending, action
 * com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE), which the
 * Play Integrity library binds to. It answers the warm-up (preparation of a standard token
 * provider), transaction 2: in, the request bundle (package.name, cloud.prj, ...) and the callback;
 * out, through the callback's transaction 2, a bundle with a new warm-up session id (warm.up.sid),
 * or with error -16 (the API's CLOUD_PROJECT_NUMBER_IS_INVALID) when the project number is not
 * positive. The library first checks that the Play Store is the official one (its signature), so
 * with any other Play Store package it reports PLAY_STORE_NOT_FOUND without asking.
 */
public final class ExpressIntegrityService extends Binder {
    public static final String ACTION = "com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE";
    public static final String PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IExpressIntegrityService";
    private static final String CALLBACK = "com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback";
    private final AtomicLong sessions = new AtomicLong();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        IBinder callback = data.readStrongBinder();
        Bundle answer = new Bundle();
        if (request.getLong("cloud.prj") > 0) {
            answer.putLong("warm.up.sid", sessions.incrementAndGet());
        } else {
            answer.putInt("error", -16);
        }
        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken(CALLBACK);
            out.writeInt(1);
            answer.writeToParcel(out, 0);
            callback.transact(2, out, null, FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
        return true;
    }
}
