package app.crashlytics;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;

/**
 * Crashlytics' settings JSON transforms, by kind: 20 gives the default settings whatever the JSON
 * holds, 21 reads settings version 3; any kind also serves as the clock that dates their expiry.
 */
public final class SettingsTransform {
    public final int kind;

    public SettingsTransform(int kind) {
        this.kind = kind;
    }

    /**
     * buildFromJson takes its time from the clock argument, so a different transform can supply
     * the current time.
     */
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * For any kind but 21, the input json is replaced by an empty object, so every field takes its
     * default and expiry comes from clock.
     */
    public Settings buildFromJson(SettingsTransform clock, JSONObject json) throws JSONException {
        if (kind != 21) {
            json = new JSONObject();
        }
        int settingsVersion = kind == 21 ? json.optInt("settings_version", 0) : 0;
        int cacheDuration = json.optInt("cache_duration", 3600);
        // getJSONObject throws JSONException when "session" or "features" is present but is not an
        // object.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.has("features") ? json.getJSONObject("features") : new JSONObject();
        // Without expires_at, expiry is clock time plus cache_duration in seconds. With the 3600
        // default and a clock at 1,000,000 ms, expiresAt is 4,600,000.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, session.optInt("max_custom_exception_events", 8), session.optInt("max_complete_sessions_count", 4),
                features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false), settingsVersion, cacheDuration,
                json.optDouble("on_demand_upload_rate_per_minute", 10), json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
