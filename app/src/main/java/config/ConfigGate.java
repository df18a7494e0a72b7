package config;

import android.content.Context;

import app.services.core.ServicesInjector;

/** Whether the services library is enabled: the published injector says so. */
public final class ConfigGate {
    private ConfigGate() {
    }

    public static boolean isEnabled(Context context) {
        // False until ToolboxApplication.startServices publishes the injector.
        ServicesInjector injector = ServicesInjector.getInstance();
        return injector != null && injector.isEnabled;
    }
}
