package eventstore;

import synchronization.ExecutorHolder;

/** The event store's guard: runs an action as one critical section. */
public interface GuardedStore extends ExecutorHolder {
    void runGuarded(Runnable action);
}
