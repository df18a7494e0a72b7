package analytics;

import java.util.HashMap;
import java.util.Map;

/** Measurement's local store (zzan): the app records by app id. */
public class AnalyticsStore {
    public boolean initialized;
    private final Map<String, Object> apps = new HashMap<>();

    public void putApp(String appId, Object app) {
        apps.put(appId, app);
    }

    public Object findApp(String appId) {
        // Null for an unknown app id, and also for an app stored as null.
        return apps.get(appId);
    }
}
