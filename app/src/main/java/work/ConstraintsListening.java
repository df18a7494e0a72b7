package work;

import app.work.ConstraintTrackingWorker;
import kotlinx.coroutines.Job;
import coroutines.ExecutorDispatcher;
import kotlinx.coroutines.JobKt;

/**
 * WorkManager's WorkConstraintsTracker.listen: a job that stands for listening to the work's
 * constraints; when they stop being met, the worker is marked so its failure is retried.
 */
public final class ConstraintsListening {
    private ConstraintsListening() {
    }

    public static Job listen(ConstraintsTracker tracker, WorkSpecRecord spec, ExecutorDispatcher dispatcher,
            ConstraintTrackingWorker worker) {
        Job job = JobKt.Job(null);
        // The check runs once, on the dispatcher's executor, after listen has returned. The flag
        // is written under the worker's lock.
        dispatcher.executor.execute(() -> {
            if (!tracker.areAllConstraintsMet(spec)) {
                synchronized (worker.lock) {
                    worker.constraintsUnmet = true;
                }
            }
        });
        return job;
    }
}
