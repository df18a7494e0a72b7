package accounttransfer;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

/**
 * Proxy to the account-transfer service binder.
 */
public class AccountTransferServiceProxy extends zza implements AccountTransferService {
    public AccountTransferServiceProxy(IBinder remote) {
        // This name must match the remote service's interface descriptor exactly.
        super(remote, "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
    }
}
