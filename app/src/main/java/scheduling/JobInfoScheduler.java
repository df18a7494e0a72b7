package scheduling;

import android.content.Context;

import eventstore.EventStore;

/**
 * Google transport's JobInfoScheduler as the scheduler provider (GAdIdDao.get) builds it, over our
 * event store: the context, store and configuration it schedules uploads with.
 */
public final class JobInfoScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    /**
     * Only stores the three values; nothing is scheduled on construction.
     */
    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
