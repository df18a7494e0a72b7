package injection;

import android.content.Context;

import app.device.identity.SecurePrefs;
import storage.ServicesDatabaseHolder;

/**
 * Gives the process-wide encrypted preferences store, made on first use from the application
 * context.
 */
public final class ServicesRepositoryInjector {
    private static ServicesDatabaseHolder instance;

    private ServicesRepositoryInjector() {
    }

    /** One store per application: a new application (a new process) gets its own. */
    public static synchronized ServicesDatabaseHolder get(Context context) {
        if (instance == null || ((SecurePrefs) instance).appContext != context.getApplicationContext()) {
            instance = new SecurePrefs(context);
        }
        return instance;
    }
}
