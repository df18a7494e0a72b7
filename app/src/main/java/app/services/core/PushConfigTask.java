/*
 * Executor job that wraps one push id change in a database transaction and forwards its kind to
 * PushIdUpdater.
 */
package app.services.core;

import android.util.Log;

import com.dalrera.android.services.core.database.SunDatabase;

public final class PushConfigTask implements Runnable {
    public final int kind;
    public final PushConfigManager manager;
    public final String connector;

    public PushConfigTask(PushConfigManager manager, String pushToken, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.connector = pushToken;
    }

    @Override
    public final void run() {
        // The two branches differ only in the kind they pass on: any non-zero kind clears a push
        // id equal to the token, and 0 stores the token as the push id.
        if (kind != 0) {
            String pushToken = connector;
            PushConfigManager manager = this.manager;
            SunDatabase database = manager.injector.getMainComponent().getDatabase();
            // A failed transaction leaves the stored configuration unchanged and is logged.
            try {
                // runInTransaction keeps the read inside getPushConfiguration and the following
                // save together, so either both commit or neither does.
                database.runInTransaction(new PushIdUpdater(manager, database, pushToken, 1));
            } catch (Exception e) {
                Log.w("PushConfigManager", "push id update failed", e);
            }
        } else {
            String pushToken = connector;
            PushConfigManager manager = this.manager;
            SunDatabase database = manager.injector.getMainComponent().getDatabase();
            try {
                database.runInTransaction(new PushIdUpdater(manager, database, pushToken, 0));
            } catch (Exception e) {
                Log.w("PushConfigManager", "push id update failed", e);
            }
        }
    }
}
