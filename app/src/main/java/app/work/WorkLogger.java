package app.work;

import android.util.Log;

/** WorkManager's Logger: messages at or above {@code minLevel} go to the Android log. */
public class WorkLogger {
    /**
     * The shared logger passes debug and above.
     */
    private static final WorkLogger INSTANCE = new WorkLogger(Log.DEBUG);
    public final int minLevel;

    public WorkLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Log.DEBUG is 3 and Log.ERROR 6: a minLevel of 4 drops debug but keeps error.
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
