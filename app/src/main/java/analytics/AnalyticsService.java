package analytics;

/** Measurement's AppMeasurementService binder (zzjp) as the tree names it: it runs through its runner. */
public class AnalyticsService {
    public final AnalyticsRunner runner;

    public AnalyticsService(AnalyticsRunner runner) {
        this.runner = runner;
    }
}
