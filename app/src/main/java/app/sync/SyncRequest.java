package app.sync;

import data.ServicesRepository;

/** One sync request: the services' repository and the configuration, as the activity tracking builds it at a session start. */
public final class SyncRequest {
    /**
     * Both fields are stored as given, with no null check.
     */
    public final ServicesRepository repository;
    /**
     * This is untyped here, so readers cast it.
     */
    public final Object configuration;

    public SyncRequest(ServicesRepository repository, Object configuration) {
        this.repository = repository;
        this.configuration = configuration;
    }
}
