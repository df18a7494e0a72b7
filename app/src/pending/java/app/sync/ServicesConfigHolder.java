package app.sync;

import app.services.core.ServicesInjector;
import callback.ServicesCoreCallback;
import security.SecurityToken;
import settings.ApplicationSettings;

/** Interim (issue 8): the services' configuration holder as the container builds it (component 7). */
public final class ServicesConfigHolder {
    public final ApplicationSettings applicationSettings;
    public final ServicesInjector repositoryInjector;
    public final SecurityToken securityToken;
    public final ServicesCoreCallback servicesCoreCallback;

    public ServicesConfigHolder(ApplicationSettings applicationSettings, ServicesInjector repositoryInjector,
                                SecurityToken securityToken, ServicesCoreCallback servicesCoreCallback) {
        this.applicationSettings = applicationSettings;
        this.repositoryInjector = repositoryInjector;
        this.securityToken = securityToken;
        this.servicesCoreCallback = servicesCoreCallback;
    }
}
