package firebase.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * play-services-auth's sign-in storage: the default account's id and its saved account and options
 * (as stored JSON) in the "com.google.android.gms.signin" preferences.
 */
public final class SignInStorage {
    private static final ReentrantLock instanceLock = new ReentrantLock();
    private static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                // The instance outlives any caller, so it keeps the application context rather
                // than the one passed in, which could be an activity.
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public String getSavedAccount() {
        return getForDefault("googleSignInAccount");
    }

    public String getSavedOptions() {
        return getForDefault("googleSignInOptions");
    }

    private String getForDefault(String prefix) {
        // A writer holding the same lock cannot change the default id between the two reads below.
        lock.lock();
        try {
            String id = preferences.getString("defaultGoogleSignInAccount", null);
            // The key is the prefix, a colon, then the id. The result is null when no default id
            // is set or no entry exists for it.
            return id == null ? null : preferences.getString(prefix + ":" + id, null);
        } finally {
            lock.unlock();
        }
    }
}
