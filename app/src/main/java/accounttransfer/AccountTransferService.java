package accounttransfer;

import android.os.IInterface;

/**
 * The account-transfer service's binder interface.
 */
public interface AccountTransferService extends IInterface {
}
