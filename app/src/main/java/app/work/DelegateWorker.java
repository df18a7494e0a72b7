package app.work;

import futures.ListenableResult;

/** The worker that a ConstraintTrackingWorker delegates to (a ListenableWorker). */
public interface DelegateWorker {
    ListenableResult startWork();
}
