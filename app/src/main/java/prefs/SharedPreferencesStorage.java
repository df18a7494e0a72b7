package prefs;

import android.content.Context;

import api.KeyValueStorage;
import app.device.identity.SecurePrefs;

/**
 * The encrypted preferences (SecurePrefs) under the names the services' preference reset uses:
 * the file name of a section and the removal of encrypted keys hand on to SecurePrefs.
 */
public final class SharedPreferencesStorage implements KeyValueStorage {
    public final Context context;

    public SharedPreferencesStorage(SecurePrefs prefs) {
        this.context = prefs.appContext;
    }

    public static String buildName(String section, boolean sensitive) {
        return SecurePrefs.prefsName(section, sensitive);
    }

    public static void removeKeys(Context context, String prefsName, String... keys) {
        SecurePrefs.removeKeys(context, prefsName, keys);
    }
}
