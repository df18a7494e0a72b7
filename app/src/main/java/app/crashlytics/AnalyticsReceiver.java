package app.crashlytics;

/** Crashlytics' breadcrumb handler: analytics events become breadcrumbs of its session. */
public final class AnalyticsReceiver {
    public final AnalyticsSession session;

    public AnalyticsReceiver(AnalyticsSession session) {
        this.session = session;
    }
}
