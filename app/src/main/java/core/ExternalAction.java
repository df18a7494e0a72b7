package core;

/** An action that opens a link in another app (/_openbrowser/, /_openplayer/). */
public final class ExternalAction extends ActionUri {
    /**
     * Passes the URI unchanged to ActionUri; this type only marks the action's kind.
     */
    public ExternalAction(String uri) {
        super(uri);
    }
}
