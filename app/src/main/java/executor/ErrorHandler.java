package executor;

/**
 * Receives failures that an executor catches instead of throwing them.
 */
public interface ErrorHandler {
    void handleError(Throwable throwable);
}
