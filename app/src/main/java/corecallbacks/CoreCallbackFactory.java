package corecallbacks;

import app.services.core.ServicesInjector;

/**
 * A merged callback of the services' container; its kind picks its role. Kind 15 is the Play
 * Integrity token manager's logger (the manager keeps it and calls nothing on it).
 */
public final class CoreCallbackFactory {
    public final ServicesInjector injector;
    public final int kind;

    public CoreCallbackFactory(ServicesInjector injector, int kind) {
        this.injector = injector;
        this.kind = kind;
    }
}
