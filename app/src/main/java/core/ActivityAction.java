package core;

/** An action that opens an app (/_openapp/). */
public final class ActivityAction extends ActionUri {
    /**
     * Passes the URI unchanged to ActionUri; this type only marks the action's kind.
     */
    public ActivityAction(String uri) {
        super(uri);
    }
}
