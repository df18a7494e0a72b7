package F3;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

/**
 * Proxy to the account-transfer service binder.
 */
public class AccountTransferServiceInterface extends zza implements AccountTransferService {
    public AccountTransferServiceInterface(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
    }
}
