package app.measurement;

/**
 * Google measurement's runtime (zzio): it creates and initializes its log, and checks a component
 * before it is used.
 */
public class MeasurementRuntime {
    public final MeasurementLog log;

    public MeasurementRuntime() {
        log = new MeasurementLog();
        // Set here so checkInitialized on the log passes right after construction.
        log.initialized = true;
    }

    /** Fails when the component was not created or is not initialized yet. */
    public static void checkInitialized(Object component) {
        // A non-null argument that is not a WorkerComponent throws ClassCastException; null gets
        // through the cast and fails as not created.
        ComponentChecks.checkInitialized((WorkerComponent) component);
    }
}
