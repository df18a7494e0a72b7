package core;

/** An action that launches the intent it names (/_launchintent/). */
public final class ResultAction extends ActionUri {
    /**
     * Passes the URI unchanged to ActionUri; this type only marks the action's kind.
     */
    public ResultAction(String uri) {
        super(uri);
    }
}
