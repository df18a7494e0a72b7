package settings;

import android.content.Context;

import injection.ServicesRepositoryInjector;
import storage.ServicesDatabaseHolder;

/** The encrypted preferences store under another name the tree uses. */
public final class SecurePrefsProvider {
    private SecurePrefsProvider() {
    }

    public static ServicesDatabaseHolder get(Context context) {
        return ServicesRepositoryInjector.get(context);
    }
}
