package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Google measurement's IEventHandlerProxy binder interface (play-services-measurement is not
 * served here): it passes an event (origin, name, parameters, time) to the app's interceptor.
 */
public interface zzdh extends IInterface {
    /**
     * Each event arrives as these four values in one call; a binder failure reaches the caller as
     * RemoteException.
     */
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
