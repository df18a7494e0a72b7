/*
 * Gives access to the push configuration row of a transport, reading it straight from the services
 * database and falling back to a built default. scheduleUpdate hands work to PushConfigTask on the
 * shared executor, which runs PushIdUpdater in a database transaction, and both read back through
 * getPushConfiguration. The listener field is filled in later by ServiceFactory, and TaskRunner
 * uses it after saving a new client token.
 */
package app.services.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalrera.android.services.core.internal.data.DbPushConfiguration;

import app.data.queries.IdentityPushDao;
import executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import listeners.UsageListener;
import org.slf4j.LoggerFactory;
import mobile.HmsFlags;
import androidx.core.app.NotificationManagerCompat;
import servicesapi.ConfigManager;
import settings.ApplicationSettings;
import androidx.room.util.CursorUtil;

public final class PushConfigManager implements ConfigManager {
    public final ApplicationSettings settings;
    public final ServicesInjector injector;
    /**
     * Null until the sync manager is created in ServiceFactory, so readers must check for null, as
     * TaskRunner does.
     */
    public UsageListener listener;
    /**
     * Fixed at construction as 'hms' when the HMS enabled flag is true and 'firebase' otherwise;
     * it keys the configuration row that the updaters read and write.
     */
    public final String transportName;

    static { LoggerFactory.getLogger(PushConfigManager.class); }

    public PushConfigManager(ApplicationSettings dalreraApplicationSettings, ServicesInjector dalreraServicesRepositoryInjector) {
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
        Intrinsics.checkNotNullParameter(dalreraServicesRepositoryInjector, "dalreraServicesRepositoryInjector");
        this.settings = dalreraApplicationSettings;
        this.injector = dalreraServicesRepositoryInjector;
        this.transportName = ((Boolean) ((HmsFlags) dalreraApplicationSettings.config.hmsFlags.getValue()).enabled.getValue()).booleanValue() ? "hms" : "firebase";
    }

    /**
     * Runs asynchronously and returns at once; the kind 1 path it starts clears the stored push id
     * only when that id equals pushToken.
     */
    @Override
    public final void scheduleUpdate(String pushToken) {
        ((AppExecutors) settings.executors).executor.execute(new PushConfigTask(this, pushToken, 1));
    }

    /**
     * Loads the stored push configuration of the given connector, or a default one when none is stored.
     */
    public final DbPushConfiguration getPushConfiguration(String connector) {
        IdentityPushDao sessionDao = injector.getMainComponent().getDatabase().getIdentityPushDao();
        sessionDao.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from DbPushConfiguration where push_configuration_connector=?", 1);
        statement.bindString(1, connector);
        RoomDatabase db = (RoomDatabase) sessionDao.db;

        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        DbPushConfiguration configuration;
        try {
            int connectorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "push_configuration_connector");
            int token = CursorUtil.getColumnIndexOrThrow(cursor, "push_configuration_token");
            int systemNotifEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "push_configuration_system_enabled");
            int pushId = CursorUtil.getColumnIndexOrThrow(cursor, "push_id");
            int uploadTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "upload_timestamp");
            // Only the first matching row is read; any further rows with the same connector are
            // ignored.
            if (cursor.moveToFirst()) {
                String connectorValue = cursor.getString(connectorIndex);
                // Null token and push id columns stay null rather than becoming empty strings.
                String tokenValue = cursor.isNull(token) ? null: cursor.getString(token);
                boolean enabled = cursor.getInt(systemNotifEnabled) != 0;
                String pushIdValue = cursor.isNull(pushId) ? null: cursor.getString(pushId);
                long timestamp = cursor.getLong(uploadTimestamp);
                configuration = new DbPushConfiguration(connectorValue, tokenValue, enabled, pushIdValue, timestamp);
            } else {
                configuration = null;
            }
        } finally {
            cursor.close();
            statement.release();
        }

        // The default is not saved here; it becomes a stored row only when a caller passes it to
        // the DAO's save, as PushIdUpdater and TaskRunner do. Because its client token is null,
        // TaskRunner treats any non-null token as changed and saves it.
        if (configuration == null) {
            configuration = new DbPushConfiguration(connector, null, false, null, 0L, 30, null);
            configuration.setClientToken(null);
            configuration.setPushId(null);
            // The system flag starts from whether the app may currently post notifications.
            configuration.setSystemNotificationEnabled(NotificationManagerCompat.from(settings.context).areNotificationsEnabled());
        }
        return configuration;
    }
}
