package app.crashlytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

/**
 * Crashlytics' install id manager: the install id is made once, kept in the app's Crashlytics
 * preferences and then reused. Firebase installations are not served here, so the installation id
 * and auth token stay null.
 */
public class InstallIdProvider {
    /**
     * The id persists under these names. Renaming either gives existing installs a new id.
     */
    static final String PREFS_NAME = "com.google.firebase.crashlytics";
    static final String PREFKEY_INSTALLATION_UUID = "crashlytics.installation.id";

    private final Context context;
    private InstallIds installIds;

    public InstallIdProvider(Context context) {
        this.context = context;
    }

    public synchronized InstallIds getInstallIds() {
        // Cached after the first call. synchronized makes concurrent first calls get the same id.
        if (installIds == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFKEY_INSTALLATION_UUID, null);
            if (id == null) {
                // Lower case without dashes, as Crashlytics formats its ids.
                id = UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.US);
                // apply writes in the background. If the process dies before the write lands, the
                // next start makes a new id.
                prefs.edit().putString(PREFKEY_INSTALLATION_UUID, id).apply();
            }
            installIds = new InstallIds(id, null, null);
        }
        return installIds;
    }
}
