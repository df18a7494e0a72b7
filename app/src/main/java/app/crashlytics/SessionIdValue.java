package app.crashlytics;

import android.util.Log;

import files.FileStore;

import java.io.IOException;

/**
 * Crashlytics' App Quality Sessions store: the current session id ({@link #value}) and the App
 * Quality session id ({@link #key}); a pair is recorded as an empty "aqs.&lt;key&gt;" file in the
 * session's folder of {@link #store}.
 */
public final class SessionIdValue {
    /**
     * File names are this prefix plus the key, so key "k" gives the file "aqs.k".
     */
    static final String AQS_PREFIX = "aqs.";

    public final Object store;
    public Object key;
    public String value;

    public SessionIdValue(FileStore store) {
        this.store = store;
    }

    /**
     * Does nothing when either id is null. createNewFile leaves an existing file in place, so
     * persisting the same pair twice is harmless. An IOException is logged and not rethrown.
     */
    public static void persist(FileStore store, String sessionId, String key) {
        if (sessionId == null || key == null) {
            return;
        }
        try {
            store.getSessionFile(sessionId, AQS_PREFIX + key).createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }
}
