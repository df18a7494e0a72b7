package playcheck;

import android.util.Log;

/**
 * Reports the outcome of a Play services check by name ("play_SERVICE_UNAVAILABLE",
 * "play_FEATURE_NOT_SUPPORTED", "play_" and another code), with an optional detail, to the log;
 * {@code counter} counts the reports made in this process.
 */
public class ResultReporter {
    private static final String TAG = "PlayCheck";

    public static int counter;

    public void report(String name, Object detail) {
        synchronized (ResultReporter.class) {
            counter++;
        }
        Log.w(TAG, detail == null ? name : name + ": " + detail);
    }
}
