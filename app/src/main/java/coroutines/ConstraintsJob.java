package coroutines;

import kotlinx.coroutines.Job;

/** The job that listens to a work's constraints (WorkManager's WorkConstraintsTracker.listen). */
public class ConstraintsJob extends CancellableJob {
    public ConstraintsJob(Job job) {
        super(job);
    }
}
