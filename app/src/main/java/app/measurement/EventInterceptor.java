package app.measurement;

import android.os.Bundle;

/**
 * Google measurement's event interceptor (AppMeasurementSdk.EventInterceptor): it is handed each
 * event before it is logged, with its origin, name, parameters and time.
 */
public interface EventInterceptor {
    /**
     * The interceptor is called before the event is logged, so it sees each event first.
     */
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
