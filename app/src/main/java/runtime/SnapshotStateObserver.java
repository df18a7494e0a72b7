package runtime;

/**
 * Compose runtime's SnapshotStateObserver: {@code observedScopeMaps} holds the observed scope maps
 * ({@link ObservedScopeMap}), {@code sendingNotifications} is set while notifications are being
 * sent, and {@code drainChanges} tells whether changes arrived that need another pass.
 */
public class SnapshotStateObserver {
    public final MutableVector observedScopeMaps = new MutableVector();
    public boolean sendingNotifications;
    public final java.util.ArrayDeque<Object> pendingChanges = new java.util.ArrayDeque<>();

    /** Hands queued changes to every scope map; true when there were any. */
    public static boolean drainChanges(SnapshotStateObserver observer) {
        boolean changed = false;
        // Locks on observedScopeMaps; code that adds or removes maps must hold the same lock.
        synchronized (observer.observedScopeMaps) {
            Object change;
            // poll gives null only on an empty queue, since ArrayDeque refuses null elements.
            while ((change = observer.pendingChanges.poll()) != null) {
                changed = true;
                for (int i = 0; i < observer.observedScopeMaps.size; i++) {
                    ((ObservedScopeMap) observer.observedScopeMaps.content[i]).invalidated.add(change);
                }
            }
        }
        return changed;
    }
}
