package app.device.identity;

import android.content.Context;

import java.util.UUID;

import injection.ServicesRepositoryInjector;
import org.slf4j.LoggerFactory;
import storage.ServicesDatabaseHolder;

public abstract class InstallationId {
    public static String cachedId;

    static {
        LoggerFactory.getLogger(InstallationId.class);
        cachedId = null;
    }

    /**
     * Synchronized so that concurrent first calls create and store only one UUID. Once created,
     * the value persists across launches through SecurePrefs.
     */
    public static synchronized String getInstallationId(Context context) {
        if (cachedId == null) {
            ServicesDatabaseHolder servicesDatabaseHolderGet = ServicesRepositoryInjector.get(context);
            cachedId = ((SecurePrefs) servicesDatabaseHolderGet).getString("services.common", "Installation.ID");
            if (cachedId == null) {
                cachedId = UUID.randomUUID().toString();
                ServicesDatabaseHolder servicesDatabaseHolderGet2 = ServicesRepositoryInjector.get(context);
                String str = cachedId;
                ((SecurePrefs) servicesDatabaseHolderGet2).putString("services.common", "Installation.ID", str);
            }
        }
        return cachedId;
    }
}
