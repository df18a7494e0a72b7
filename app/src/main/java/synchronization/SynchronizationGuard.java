package synchronization;

/** Google transport's SynchronizationGuard. */
public interface SynchronizationGuard {
}
