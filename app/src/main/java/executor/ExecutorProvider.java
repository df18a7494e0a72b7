package executor;

/**
 * Marks a holder of the services' executors.
 */
public interface ExecutorProvider {
}
