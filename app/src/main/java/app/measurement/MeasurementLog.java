package app.measurement;

import android.util.Log;

/**
 * Google measurement's log (zzhc), a measurement component like the worker: its initialized flag
 * is what {@link MeasurementRuntime#checkInitialized} checks. {@code errorLog} writes error lines.
 */
public class MeasurementLog extends WorkerComponent {
    static final String TAG = "FA";

    public final ErrorLine errorLog = new ErrorLine();

    /** Writes a message and its argument at error level; a throwable argument keeps its trace. */
    public static final class ErrorLine {
        public void log(String message, Object arg) {
            // Passing the Throwable as its own argument makes Log print its stack trace, not only
            // its toString.
            if (arg instanceof Throwable) {
                Log.e(TAG, message, (Throwable) arg);
            } else {
                // A null argument leaves the bare message with no trailing colon.
                Log.e(TAG, arg == null ? message : message + ": " + arg);
            }
        }
    }
}
