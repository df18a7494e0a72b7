package work;

import app.work.ConstraintTrackingWorker;
import coroutines.ConstraintsJob;
import coroutines.DbDispatcher;
import kotlinx.coroutines.JobKt;

/**
 * WorkManager's WorkConstraintsTracker.listen: a job that stands for listening to the work's
 * constraints; when they stop being met, the worker is marked so its failure is retried.
 */
public final class ConstraintsListening {
    private ConstraintsListening() {
    }

    public static ConstraintsJob listen(ConstraintsTracker tracker, WorkSpecRecord spec, DbDispatcher dispatcher,
            ConstraintTrackingWorker worker) {
        ConstraintsJob job = new ConstraintsJob(JobKt.Job(null));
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
