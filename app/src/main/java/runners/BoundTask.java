package runners;

/**
 * Runs one sync request on the sync manager (kind 2). The activity tracking starts it only when the
 * services' injector has {@code syncEnabled}, which nothing sets, so no sync request runs; the sync
 * manager has no run for one.
 */
public final class BoundTask implements Runnable {
    public final Object target;
    public final Object request;
    public final int kind;

    public BoundTask(Object target, Object request, int kind) {
        this.target = target;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws on every call, so whoever starts this gets the exception on the running thread.
        throw new UnsupportedOperationException("the sync manager runs no sync request");
    }
}
