package com.google.android.gms.internal.auth;

import android.os.DeadObjectException;
import android.os.IInterface;

import com.google.android.gms.common.api.Api.AnyClient;

/**
 * The connected account-transfer client: gives the service binder interface.
 */
public abstract class zzam implements AnyClient {
    /**
     * Callers cast the returned interface to the account-transfer service.
     */
    public abstract IInterface getService() throws DeadObjectException;
}
