package transportscheduling;

import java.util.Map;
import java.util.logging.Logger;

import backends.BackendHandle;
import eventstore.EventStore;
import synchronization.ExecutorHolder;

/** Google transport's DefaultScheduler: the backends by name, the store, its guard and the work scheduler. */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");
    public final Map<String, BackendHandle> backendRegistry;
    public final ExecutorHolder guard;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Map<String, BackendHandle> backendRegistry, ExecutorHolder guard, EventStore eventStore, WorkScheduler workScheduler) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
