package backends;

/** Google transport's TransportBackend. */
public interface BackendHandle {
}
