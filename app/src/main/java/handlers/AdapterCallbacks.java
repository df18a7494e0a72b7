package handlers;

import com.dalrera.android.services.common.api.data.Event;

import app.services.core.PushConfigManager;
import push.TokenType;
import services.AlticeServices;

/**
 * The adapter's calls into the services library: events go to its tracker, a push token to its
 * push configuration (sent with the next sync). {@code kind} is the case number the merged lambda
 * was made with (13 for the alert-service adapter, 14 for the plain one); both hand on the same way.
 */
public final class AdapterCallbacks {
    public final int kind;

    public AdapterCallbacks(int kind) {
        this.kind = kind;
    }

    public void logEvent(Event event) {
        AlticeServices.ensureInitialized().getSessionManager().track(event);
    }

    public void updateToken(TokenType type, String token) {
        ((PushConfigManager) AlticeServices.ensureInitialized().pushConfigManager.getValue()).scheduleUpdate(token);
    }
}
