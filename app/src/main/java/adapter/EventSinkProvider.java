package adapter;

import config.AlertConfig;
import events.EventSink;
import services.AlticeServices;

/**
 * Provides the adapter's event sink: the user's actions on alerts are tracked by the services
 * library. {@code kind} tells the alert-service adapter's provider (0) from the plain adapter's (1);
 * both provide the same sink.
 */
public final class EventSinkProvider {
    public final AlertConfig config;
    public final int kind;

    public EventSinkProvider(AlertConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    public EventSink get() {
        // Each call makes a new sink. AlticeServices is resolved when an event is tracked, not
        // when the sink is made.
        return event -> AlticeServices.ensureInitialized().getSessionManager().track(event);
    }
}
