package executor;

import java.util.concurrent.Executor;

import org.slf4j.LoggerFactory;

public final class AppExecutors implements ExecutorProvider, ErrorHandler {
    public final Executor diskIO;
    public final Executor networkIO;
    /** The serial thread: the services' tasks that must run one after another. */
    public final Executor executor;
    /**
     * Stays null until assigned. While it is null, pool errors are dropped.
     */
    public ErrorHandler errorHandler;

    static {
        // Only loads the logger; both the logger and the instance built below are discarded.
        LoggerFactory.getLogger(AppExecutors.class);
        // One dispatcher serves all four roles of the instance the static block builds.
        DispatchExecutor dispatcher = new DispatchExecutor(0);
        new AppExecutors(dispatcher, dispatcher, dispatcher, dispatcher);
    }

    public AppExecutors(Executor diskIO, Executor networkIO, Executor serialThread, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.executor = serialThread;
        // Pools of this type send submit failures back to this object. Because handleError reads
        // errorHandler on each call, a handler set later still takes effect.
        if (diskIO instanceof SafeThreadPoolExecutor) {
            ((SafeThreadPoolExecutor) diskIO).errorHandler = this;
        }
        if (networkIO instanceof SafeThreadPoolExecutor) {
            ((SafeThreadPoolExecutor) networkIO).errorHandler = this;
        }
    }

    // Forwards pool failures to the registered handler, if any.
    @Override
    public final void handleError(Throwable throwable) {
        // Read once into a local, so a change between the check and the call cannot give null.
        ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            errorHandler.handleError(throwable);
        }
    }
}
