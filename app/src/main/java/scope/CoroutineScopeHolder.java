package scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Closing this scope cancels the job in its context, so it can be used in try-with-resources.
 */
public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    // Cancels the job held in the context, if there is one.
    @Override
    public final void close() {
        Job.Key key = Job.Key;
        Job job = (Job) this.context.get(key);
        if (job != null) {
            // A null cause gives the default cancellation exception; closing again cancels an
            // already cancelled job, which has no effect.
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
