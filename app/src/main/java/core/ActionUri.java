package core;

/**
 * Where a notification sends an action (see {@link ActionUriParser#parseUri}): to the
 * local receiver ({@link BroadcastAction}) or, for actions that open something, through the
 * result activity ({@link ActivityAction}, {@link ExternalAction}, {@link ResultAction},
 * {@link HistoryAction}).
 */
public abstract class ActionUri {
    public final String uri;

    /**
     * Protected, so only the destination subclasses are instantiated.
     */
    protected ActionUri(String uri) {
        this.uri = uri;
    }
}
