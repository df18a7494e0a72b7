package corecallbacks;

import app.services.core.ServicesInjector;

/**
 * The Play Integrity token manager's logger over the services' container (kind 15); the manager
 * keeps it and calls nothing on it.
 */
public final class TokenLogger {
    public final ServicesInjector injector;
    public final int kind;

    /**
     * Only stores its arguments; the kind is kept as given, with no check on its value.
     */
    public TokenLogger(ServicesInjector injector, int kind) {
        this.injector = injector;
        this.kind = kind;
    }
}
