/*
 * Maps each Configuration.ConfigurationEntry to an INSERT OR REPLACE into ConfigurationEntry,
 * binding name, key and value in that order. A conflicting row is therefore overwritten rather
 * than failing the insert.
 */
package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.common.api.data.Configuration;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigurationEntryInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public ConfigurationEntryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ConfigurationEntry` (`name`,`key`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must be a ConfigurationEntry, otherwise this throws ClassCastException.
        Configuration.ConfigurationEntry configuration = (Configuration.ConfigurationEntry) obj;
        statement.bindString(1, configuration.getName());
        statement.bindString(2, configuration.getKey());
        // Only value is ever bound as NULL. name and key go through bindString with no null check.
        if(configuration.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, configuration.getValue());
        }
    }
}
