package compat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** An Android service that takes no binding (started only). */
public abstract class ServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding never connects; only starting the service works.
        return null;
    }
}
