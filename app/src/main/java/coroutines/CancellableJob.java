package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A kotlinx-coroutines Job as the tree hands it around: cancel hands on to the job. */
public class CancellableJob {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
