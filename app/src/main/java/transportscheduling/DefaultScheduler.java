package transportscheduling;

import java.util.Map;
import java.util.logging.Logger;

import backends.TransportBackend;
import eventstore.EventStore;
import synchronization.SynchronizationGuard;

/** Google transport's DefaultScheduler: the backends by name, the store, its guard and the work scheduler. */
public final class DefaultScheduler {
    /**
     * A named java.util.logging logger, shared by all instances.
     */
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");
    public final Map<String, TransportBackend> backendRegistry;
    public final SynchronizationGuard guard;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    /**
     * The given references are kept as they are. The registry map is not copied, so later changes
     * to it are seen here.
     */
    public DefaultScheduler(Map<String, TransportBackend> backendRegistry, SynchronizationGuard guard, EventStore eventStore, WorkScheduler workScheduler) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
