package breadcrumbs;

import app.crashlytics.AnalyticsReceiver;

/** Crashlytics' breadcrumb source: it is given the handler its breadcrumbs go to. */
public interface BreadcrumbSource {
    /**
     * Implementations send their later breadcrumbs to the handler given here.
     */
    void registerBreadcrumbHandler(AnalyticsReceiver handler);
}
