package eventstore;

import synchronization.SynchronizationGuard;

/** The event store's guard: runs an action as one critical section. */
public interface GuardedStore extends SynchronizationGuard {
    /**
     * Nothing else guarded runs while action does, so keep it short.
     */
    void runGuarded(Runnable action);
}
