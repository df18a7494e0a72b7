package settings;

import android.content.Context;

import api.KeyValueStorage;
import app.device.identity.SecurePrefs;
import prefs.SharedPreferencesStorage;

/** The process's encrypted preferences (SecurePrefsProvider's), as a KeyValueStorage. */
public final class StorageProvider {
    private StorageProvider() {
    }

    public static KeyValueStorage getStorage(Context context) {
        // Each call makes a new wrapper over the one shared store. The cast holds because
        // SecurePrefsProvider only ever creates SecurePrefs.
        return new SharedPreferencesStorage((SecurePrefs) SecurePrefsProvider.get(context));
    }
}
