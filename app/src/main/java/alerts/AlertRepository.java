package alerts;

import android.content.Context;

import app.services.core.ServicesInjector;

/**
 * The alerts' repository (component 8 of the services' container), whose app-lock state the
 * activity tracking resets. Written so far as the container builds it; its state's members come
 * with the part that reads them.
 */
public final class AlertRepository {
    public final Context context;
    public final ServicesInjector injector;

    public AlertRepository(Context context, ServicesInjector injector) {
        this.context = context;
        this.injector = injector;
    }
}
