package app.measurement;

/** The measurement service (the service side of measurement): its manager and that manager's worker. */
public class MeasurementService {
    public final Manager manager = new Manager();

    /** Starts the worker on first use. */
    public static class Manager {
        public final WorkerComponent worker = new WorkerComponent();

        /**
         * Synchronized so concurrent first uses set the flag under one lock; repeat calls only set
         * it again.
         */
        public synchronized void ensureInitialized() {
            worker.initialized = true;
        }
    }
}
