package app.measurement;

/** The measurement service's worker: calls meant for its thread fail elsewhere. */
public class WorkerComponent {
    /**
     * Volatile so a thread assigned elsewhere is visible here; while it is null, every check
     * fails.
     */
    public volatile Thread thread;
    public boolean initialized;

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
