package device.info;

import android.content.Context;

import callback.ServicesCoreCallback;

/** Interim (issue 8): the network repository as the services' container builds it (component 3). */
public final class NetworkRepository {
    public final ServicesCoreCallback callback;
    public final Context context;

    public NetworkRepository(Context context, ServicesCoreCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
