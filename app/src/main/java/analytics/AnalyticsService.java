package analytics;

/** Measurement's AppMeasurementService binder (zzjp): it runs through its runner. */
public class AnalyticsService {
    public final AnalyticsRunner runner;

    public AnalyticsService(AnalyticsRunner runner) {
        this.runner = runner;
    }
}
