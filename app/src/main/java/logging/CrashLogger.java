package logging;

import android.util.Log;

/**
 * Crashlytics' {@code Logger}: logs under the tag FirebaseCrashlytics at INFO and above, and below
 * that only where the tag's log level is raised.
 */
public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger("FirebaseCrashlytics");

    private final String tag;
    private final int logLevel = Log.INFO;

    private CrashLogger(String tag) {
        this.tag = tag;
    }

    public boolean canLog(int level) {
        // For example, ERROR (6) passes because 4 <= 6. DEBUG (3) passes only when isLoggable
        // allows that level for the tag.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public void logDebug(String text) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    public void logError(String text, Throwable throwable) {
        if (canLog(Log.ERROR)) {
            Log.e(tag, text, throwable);
        }
    }
}
