package backends;

/** Google transport's TransportBackend. */
public interface TransportBackend {
}
