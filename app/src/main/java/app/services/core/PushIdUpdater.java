/*
 * Transaction body that loads the push configuration of the manager's transport and either stores
 * the given token as its push id or clears it.
 */
package app.services.core;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;

import app.data.queries.IdentityPushDao;
import kotlin.jvm.internal.Intrinsics;

public final class PushIdUpdater implements Runnable {
    public final int kind;
    public final PushConfigManager manager;
    public final SunDatabase database;
    public final String connector;

    public PushIdUpdater(PushConfigManager manager, SunDatabase database, String pushToken, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.database = database;
        this.connector = pushToken;
    }

    @Override
    public final void run() {
        // Clearing is conditional: with a stored push id of 'a' and a connector of 'b' nothing is
        // saved, while equal values, or both null, lead to a save with a null push id.
        if (kind != 0) {
            SunDatabase database = this.database;
            IdentityPushDao dao = database.getIdentityPushDao();
            PushConfigManager manager = this.manager;
            DbPushConfiguration configuration = manager.getPushConfiguration(manager.transportName);
            String id = configuration.getPushId();
            if ((!Intrinsics.areEqual(connector, id))) configuration = null;
            if (configuration != null) {
                configuration.setPushId(null);
                dao.save(configuration);
            }
        } else {
            // The store path overwrites any existing push id and always saves, which also persists
            // a default configuration when no row existed.
            SunDatabase database = this.database;
            IdentityPushDao dao = database.getIdentityPushDao();
            PushConfigManager manager = this.manager;
            DbPushConfiguration configuration = manager.getPushConfiguration(manager.transportName);
            configuration.setPushId(connector);
            dao.save(configuration);
        }
    }
}
