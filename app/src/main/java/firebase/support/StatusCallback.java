/*
 * Binder interface reporting a Status through separate success and failure callbacks.
 */
package firebase.support;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSuccessStatus(Status status);

    void onFailureStatus(Status status);
}
