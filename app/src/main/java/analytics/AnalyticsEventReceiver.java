package analytics;

import android.os.Bundle;

/** Crashlytics' receiver of Analytics events. */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
