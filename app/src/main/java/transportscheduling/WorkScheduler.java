package transportscheduling;

import transport.TransportTarget;

/** Google transport's WorkScheduler: schedules the sending of a backend's stored events. */
public interface WorkScheduler {
    void schedule(TransportTarget target, int attempt);
}
