package handlers;

import com.dalrera.android.services.common.api.data.Event;

import app.crashlytics.WorkRunnable;
import app.services.core.PushConfigManager;
import app.services.core.ServicesInjector;
import executor.AppExecutors;
import push.TokenType;
import services.AlticeServices;

/**
 * The adapter's calls into the services library: events go to its tracker, a push token to its
 * push configuration's token registration (saved, and sent by the next sync when new or old).
 * {@code kind} tells the alert-service adapter's callbacks (13) from the plain adapter's (14); both
 * hand on the same way.
 */
public final class AdapterCallbacks {
    /**
     * Only recorded here; both kinds hand on exactly alike.
     */
    public final int kind;

    public AdapterCallbacks(int kind) {
        this.kind = kind;
    }

    public void logEvent(Event event) {
        // Each event goes to the session manager's tracker.
        AlticeServices.ensureInitialized().getSessionManager().track(event);
    }

    /** Registers the token for the push configuration's transport in one transaction on the services' executor. */
    public void updateToken(TokenType type, String token) {
        ServicesInjector injector = AlticeServices.ensureInitialized();
        // The manager is read and cast on every call. Registration then runs on its executor, so
        // it may finish after this method returns.
        PushConfigManager manager = (PushConfigManager) injector.pushConfigManager.getValue();
        ((AppExecutors) manager.settings.executors).executor.execute(new WorkRunnable(manager, token, manager.transportName, 2));
    }
}
