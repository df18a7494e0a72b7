package effects;

import java.util.LinkedHashSet;
import java.util.Set;

/** The holder of a listener set. */
public class ListenerOwner {
    /**
     * LinkedHashSet drops a duplicate listener and keeps insertion order.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();
}
