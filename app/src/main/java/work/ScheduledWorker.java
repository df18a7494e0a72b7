package work;

import androidx.work.impl.model.WorkSpec;

/** WorkManager's worker wrapper: the work spec it runs. */
public final class ScheduledWorker {
    /**
     * The spec this worker was made for, fixed for the worker's life.
     */
    public final WorkSpec workSpec;

    public ScheduledWorker(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
