package app.crashlytics;

/** Crashlytics' data collection arbiter, held by {@link SessionIdHolder}; nothing reads it yet. */
public final class CrashlyticsConfig {
    /**
     * Has no state, so all instances behave alike.
     */
    public CrashlyticsConfig() {
    }
}
