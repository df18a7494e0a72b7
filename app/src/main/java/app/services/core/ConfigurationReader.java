/*
 * Reads configuration strings by key. It looks the key up in the ConfigurationEntry table of the
 * services database. When the row is missing or its value is NULL, it falls back to the optional
 * default map and then to the caller's default. The constructor also builds a MediatorLiveData
 * with its source map already in place, and a DeferredAction of type 0 that clears stored keys
 * from shared preferences. The database is reached through the ServicesInjector passed in, so the
 * injector's main component must be buildable before readConfigValue is called.
 */
package app.services.core;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import api.ConfigListener;
import api.SettingsChangeListener;
import app.data.queries.ConfigurationDao;
import callback.ServicesCoreCallback;
import settings.ApplicationSettings;

import java.util.Map;

public final class ConfigurationReader implements ConfigListener, SettingsChangeListener {
    public final ApplicationSettings applicationSettings;
    public final ServicesInjector servicesInjector;
    /**
     * May be null; readConfigValue then goes straight from the database to the caller's default.
     */
    public final Map defaultValues;
    public final app.lifecycle.MediatorLiveData configurationLiveData;
    public final DeferredAction clearAction;

    static {
        LoggerFactory.getLogger(ConfigurationReader.class);
    }

    /**
     * Only the settings, the injector and the callback are null-checked, and the callback is not
     * kept.
     */
    public ConfigurationReader(ApplicationSettings dalreraApplicationSettings, ServicesInjector servicesRepositoryInjector, Map map, ServicesCoreCallback dalreraServicesCoreCallback) {
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "acmeApplicationSettings");
        Intrinsics.checkNotNullParameter(servicesRepositoryInjector, "acmeServicesRepositoryInjector");
        Intrinsics.checkNotNullParameter(dalreraServicesCoreCallback, "acmeServicesCoreCallback");
        this.applicationSettings = dalreraApplicationSettings;
        this.servicesInjector = servicesRepositoryInjector;
        this.defaultValues = map;
        app.lifecycle.MediatorLiveData e = new app.lifecycle.MediatorLiveData();
        // The live data gets its backing SafeIterableMap before anyone can observe it.
        e.sources = new androidx.arch.core.internal.SafeIterableMap();
        this.configurationLiveData = e;
        // Type 0 makes DeferredAction treat this reader as its target and remove preference keys
        // through its settings context.
        this.clearAction = new DeferredAction(this, 0);
    }

    // Reads a configuration value from the database, falling back to the default map and then to defaultValue.
    public final String readConfigValue(String str, String str2) {
        // Example: for key k with no row and defaults {k="x"}, the result is "x"; with no row and
        // no map entry it is str2; a row with value "y" wins over both.
        ConfigurationDao dao = (ConfigurationDao) this.servicesInjector.getMainComponent().getDatabase().getInitAppStatusDao();
        // ORDER BY name with limit 1 picks a single row even when several rows share the key.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT value FROM ConfigurationEntry WHERE `key`=? ORDER BY name limit 1", 1);
        query.bindString(1, str);
        RoomDatabase database = dao.database;
        // Room's check that this blocking read is not made from inside a suspending transaction;
        // the query then runs inside its own explicit transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        String fallback;
        String value;
        try {
            fallback = null;
            Cursor cursor = database.query(query, null);
            try {
                // A NULL column is treated like a missing row, so both fall through to the
                // defaults.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    value = cursor.getString(0);
                } else {
                    value = null;
                }
                database.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released even if reading throws;
                // endTransaction runs afterwards in the outer finally, so the transaction always
                // ends.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        // An empty string from the database counts as a real value; only null triggers the
        // fallbacks.
        if (value == null) {
            Map defaults = this.defaultValues;
            if (defaults != null) {
                fallback = (String) defaults.get(str);
            }
            if (fallback != null) {
                str2 = fallback;
            }
        } else {
            str2 = value;
        }
        return str2;
    }
}
