package data;

import app.services.core.ServicesInjector;

/**
 * The services' repository that a sync request reads: the services' injector, as the activity
 * tracking (SessionTracker) hands it to the sync at a session start.
 */
public final class ServicesRepository {
    /**
     * Final and set once in the constructor, so the injector a sync reads is the one handed over
     * at session start.
     */
    public final ServicesInjector injector;

    public ServicesRepository(ServicesInjector injector) {
        this.injector = injector;
    }
}
