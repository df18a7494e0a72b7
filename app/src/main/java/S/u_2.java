package S;

import runtime.MutableVector;

/**
 * Compose runtime's SnapshotStateObserver as the tree names it: {@code f} holds the observed
 * scope maps ({@link t_2}), {@code c} is set while notifications are being sent, and {@code a}
 * (drainChanges) tells whether changes arrived that need another pass.
 */
public class u_2 {
    public final MutableVector f = new MutableVector();
    public boolean c;
    public final java.util.ArrayDeque<Object> pendingChanges = new java.util.ArrayDeque<>();

    /** Hands queued changes to every scope map; true when there were any. */
    public static boolean a(u_2 observer) {
        boolean changed = false;
        synchronized (observer.f) {
            Object change;
            while ((change = observer.pendingChanges.poll()) != null) {
                changed = true;
                for (int i = 0; i < observer.f.size; i++) {
                    ((t_2) observer.f.content[i]).g.add(change);
                }
            }
        }
        return changed;
    }
}
