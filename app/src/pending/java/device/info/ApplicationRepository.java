package device.info;

import android.content.Context;

import com.dalrera.android.services.core.internal.data.Application;

import app.services.core.PushConfigManager;

/**
 * Interim (issue 8): the application repository as the services' container builds it
 * (component 1): this app's package as the application id, and the push configuration manager.
 */
public final class ApplicationRepository {
    public final Context context;
    public PushConfigManager pushConfigManager;

    public ApplicationRepository(Context context) {
        this.context = context;
    }

    public final Application getApplication() {
        Application application = new Application();
        application.setId(context.getPackageName());
        return application;
    }
}
