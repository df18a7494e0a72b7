package transport;

/** Google transport's TransportContext: the backend an event goes to. */
public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
