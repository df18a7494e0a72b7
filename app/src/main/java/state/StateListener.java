package state;

/** A listener on an item's state: whether to retry it, and its changes (and whether it closes). */
public interface StateListener {
    boolean shouldRetry(StateItem item);

    /**
     * closing tells whether this change closes the item.
     */
    void onStateChanged(StateItem item, boolean closing);
}
