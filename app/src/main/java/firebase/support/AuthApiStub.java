/*
 * Subclass of zba that only passes its binder and string to the superclass constructor.
 */
package firebase.support;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthApiStub extends zba {
    public AuthApiStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
