package device.info;

import android.content.Context;

import callback.ServicesCoreCallback;

/** Interim (issue 8): the device repository as the services' container builds it (component 4). */
public final class DeviceRepository {
    public final ServicesCoreCallback callback;
    public final Context context;

    public DeviceRepository(Context context, ServicesCoreCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
