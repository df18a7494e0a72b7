package transport;

/** Google transport's TransportContext: the backend an event goes to. */
public final class TransportContext {
    /**
     * The name the backend is looked up by.
     */
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
