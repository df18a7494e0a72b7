package core;

/** An action that returns to a screen of the app's own history; no action URI form maps to it here. */
public final class HistoryAction extends ActionUri {
    /**
     * Passes the URI unchanged to ActionUri; this type only marks the action's kind.
     */
    public HistoryAction(String uri) {
        super(uri);
    }
}
