package transportscheduling;

import transport.TransportContext;

/** Google transport's WorkScheduler: schedules the sending of a backend's stored events. */
public interface WorkScheduler {
    /**
     * target names the backend through its backendName.
     */
    void schedule(TransportContext target, int attempt);
}
