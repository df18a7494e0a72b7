package app.work;

import com.google.common.util.concurrent.ListenableFuture;

/** The worker that a ConstraintTrackingWorker delegates to (a ListenableWorker). */
public interface DelegateWorker {
    /**
     * A raw future, so callers must cast its result themselves.
     */
    ListenableFuture startWork();
}
