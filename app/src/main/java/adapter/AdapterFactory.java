package adapter;

import config.AlertConfig;
import events.EventSink;
import services.AlticeServices;

/**
 * Provides the adapter's event sink: the user's actions on alerts are tracked by the services
 * library. {@code kind} is the case number the merged lambda was made with (0 for the alert-service
 * adapter, 1 for the plain one); both provide the same sink.
 */
public final class AdapterFactory {
    public final AlertConfig config;
    public final int kind;

    public AdapterFactory(AlertConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    public EventSink get() {
        return event -> AlticeServices.ensureInitialized().getSessionManager().track(event);
    }
}
