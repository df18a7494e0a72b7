package services;

import app.services.core.ServicesInjector;

/** The check that the services library is started: its injector, once the start has published it. */
public final class AlticeServices {
    private AlticeServices() {
    }

    public static ServicesInjector ensureInitialized() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        ServicesInjector injector = ServicesInjector.instance;
        if (injector == null) {
            throw new IllegalStateException("The services library is not started");
        }
        return injector;
    }
}
