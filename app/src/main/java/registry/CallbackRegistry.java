package registry;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.services.core.DeferredAction;

/**
 * The services' registry of deferred actions (component 9 of the container): what registers
 * itself here runs each time the services start again ({@link #refresh()}).
 */
public final class CallbackRegistry {
    public final Context context;
    private final List<DeferredAction> callbacks = new CopyOnWriteArrayList<>();

    public CallbackRegistry(Context context) {
        this.context = context;
    }

    public void register(DeferredAction action) {
        callbacks.add(action);
    }

    public void addCallback(DeferredAction action) {
        register(action);
    }

    /** Runs every registered action, keeping what lives across launches. */
    public void refresh() {
        for (DeferredAction action : callbacks) {
            action.execute(false);
        }
    }
}
