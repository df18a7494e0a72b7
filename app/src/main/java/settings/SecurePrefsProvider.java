package settings;

import android.content.Context;

import app.device.identity.SecurePrefs;
import storage.PreferencesStore;

/**
 * Gives the process-wide encrypted preferences store, made on first use from the application
 * context.
 */
public final class SecurePrefsProvider {
    private static PreferencesStore instance;

    private SecurePrefsProvider() {
    }

    /** One store per application: a new application (a new process) gets its own. */
    public static synchronized PreferencesStore get(Context context) {
        // Contexts are compared by identity. The cast holds because this method is the only place
        // that sets instance, and it always sets a SecurePrefs.
        if (instance == null || ((SecurePrefs) instance).appContext != context.getApplicationContext()) {
            instance = new SecurePrefs(context);
        }
        return instance;
    }
}
