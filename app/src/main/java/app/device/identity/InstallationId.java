/*
 * Provides a random UUID for this installation, created on first use and persisted under
 * "Installation.ID" in the "services.common" section.
 */
package app.device.identity;

import android.content.Context;

import java.util.UUID;

import settings.SecurePrefsProvider;
import org.slf4j.LoggerFactory;
import storage.PreferencesStore;

public abstract class InstallationId {
    public static String cachedId;

    static {
        LoggerFactory.getLogger(InstallationId.class);
        cachedId = null;
    }

    /**
     * Synchronized so that concurrent first calls create at most one UUID. After that the static
     * cache answers without reading preferences.
     */
    public static synchronized String getInstallationId(Context context) {
        if (cachedId == null) {
            PreferencesStore prefsStore = SecurePrefsProvider.get(context);
            cachedId = ((SecurePrefs) prefsStore).getString("services.common", "Installation.ID");
            if (cachedId == null) {
                cachedId = UUID.randomUUID().toString();
                PreferencesStore prefsStore2 = SecurePrefsProvider.get(context);
                String str = cachedId;
                ((SecurePrefs) prefsStore2).putString("services.common", "Installation.ID", str);
            }
        }
        return cachedId;
    }
}
