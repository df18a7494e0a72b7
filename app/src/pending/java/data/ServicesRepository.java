package data;

import app.services.core.ServicesInjector;

/**
 * Interim (issue 8): the services' repository that a sync request reads, as the activity tracking
 * (SessionTracker) hands it to the sync at a session start.
 */
public final class ServicesRepository {
    public final ServicesInjector injector;

    public ServicesRepository(ServicesInjector injector) {
        this.injector = injector;
    }
}
