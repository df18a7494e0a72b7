package core;

/** An action handled without opening anything (the swipe-away): sent to the local receiver. */
public final class BroadcastAction extends ActionUri {
    /**
     * Passes the URI unchanged to ActionUri; this type only marks the action's kind.
     */
    public BroadcastAction(String uri) {
        super(uri);
    }
}
