/*
 * Reads and writes the init-app response, the init-app status and the configuration entries in a
 * Room database. Each read acquires a pooled RoomSQLiteQuery and maps the first row, or every row
 * for entries, into model objects. It then closes the cursor and releases the query in finally.
 * Each write runs one insert adapter inside its own transaction, so a failure rolls the whole
 * write back. clear runs the three stored statements together in a single transaction.
 */
package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalrera.android.services.common.api.data.Configuration;
import com.dalrera.android.services.common.api.data.StatusAction;
import com.dalrera.android.services.core.internal.data.Polls;
import com.dalrera.android.services.core.internal.data.ServerResponse;
import com.dalrera.android.services.core.internal.data.WsInitApp;
import com.dalrera.android.services.core.internal.data.db.StatusEntity;

import java.util.ArrayList;
import java.util.List;

import com.dalrera.android.services.core.database.SunDatabase;

import converters.SunDatabaseConverters;

public final class ConfigurationDao implements InitAppStatusDao {
    public final MultiTableInsertAdapter sessionInsertAdapter;
    /**
     * Binds a WsInitApp.Response for insertInitAppResponse.
     */
    public final InitAppResponseInsertAdapter initAppResponseAdapter;
    public final ConfigurationEntryInsertAdapter configurationEntryAdapter;
    /**
     * clear executes clearStatement, updateStatement and deleteStatement in that order.
     */
    public final MultiTableDeleteStatement clearStatement;
    public final MultiTableDeleteStatement updateStatement;
    public final MultiTableDeleteStatement deleteStatement;
    public final SunDatabaseConverters converters = new SunDatabaseConverters(23);
    public final RoomDatabase database;

    /**
     * Every adapter and statement is tied to the same database, so they all share its
     * transactions. converters is built independently of the database.
     */
    public ConfigurationDao(SunDatabase database) {
        this.database = database;

        this.initAppResponseAdapter = new InitAppResponseInsertAdapter(database, 1);

        this.sessionInsertAdapter = new MultiTableInsertAdapter(this, database, 2);

        this.configurationEntryAdapter = new ConfigurationEntryInsertAdapter(database);

        new EntityInsertAdapter(database);

        this.clearStatement = new MultiTableDeleteStatement(database, 2);

        this.updateStatement = new MultiTableDeleteStatement(database, 3);

        this.deleteStatement = new MultiTableDeleteStatement(database, 4);

        new MultiTableDeleteStatement(database, 5);
    }

    @Override
    public ServerResponse getLastInitAppTimes() {
        WsInitApp.Response response = getInitAppResponse();
        // Null when the table is empty, and also when the stored row has no server timestamps.
        return response != null ? response.serverResponse : null;
    }

    @Override
    public WsInitApp.Response getInitAppResponse() {
        // Only the first row is read, and an empty table yields null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM init_app_response LIMIT 1", 0);
        // This is Room's guard against blocking queries made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ServerResponse times = null;
            // server_timestamp alone decides whether a ServerResponse exists, and device_timestamp
            // is read only when it is non-NULL. This matches InitAppResponseInsertAdapter, which
            // writes both timestamps or neither.
            int server = cursor.getColumnIndexOrThrow("server_timestamp");
            if (!cursor.isNull(server)) {
                times = new ServerResponse();
                times.serverTimestamp = cursor.getLong(server);
                times.deviceTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("device_timestamp"));
            }
            Polls polls = null;
            // Likewise, a NULL nps means no Polls, and redirectToStore is then not read.
            int nps = cursor.getColumnIndexOrThrow("nps");
            if (!cursor.isNull(nps)) {
                polls = new Polls(cursor.getInt(nps), cursor.getInt(cursor.getColumnIndexOrThrow("redirectToStore")));
            }
            return new WsInitApp.Response(cursor.getInt(cursor.getColumnIndexOrThrow("id")), times, polls);
        } finally {
            // This cleanup also runs on the early null return and when a column is missing.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertInitAppResponse(WsInitApp.Response response) {
        database.assertNotSuspendingTransaction();
        // The insert and its commit form one transaction. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        database.beginTransaction();
        try {
            initAppResponseAdapter.insert(response);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public StatusEntity getStatus() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM init_app_status LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The stored integer is compared with every StatusAction value, and if several share
            // it the last one in declaration order wins. For example, an app_action of 2 yields
            // the constant whose getValue() is 2. A value that no constant has throws
            // IllegalArgumentException rather than producing a status without an action.
            int value = cursor.getInt(cursor.getColumnIndexOrThrow("app_action"));
            StatusAction action = null;
            for (StatusAction candidate : StatusAction.values()) {
                if (candidate.getValue() == value) {
                    action = candidate;
                }
            }
            if (action == null) {
                throw new IllegalArgumentException("Unknown status action " + value);
            }
            // message and url may be NULL and come back as null, while id and count are read as
            // plain ints.
            int message = cursor.getColumnIndexOrThrow("message");
            int url = cursor.getColumnIndexOrThrow("url");
            return new StatusEntity(cursor.getInt(cursor.getColumnIndexOrThrow("id")), action,
                    cursor.isNull(message) ? null : cursor.getString(message),
                    cursor.isNull(url) ? null : cursor.getString(url),
                    cursor.getInt(cursor.getColumnIndexOrThrow("count")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertStatus(StatusEntity status) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            sessionInsertAdapter.insert(status);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Configuration.ConfigurationEntry> getConfigurationEntries() {
        // Rows are sorted by name and then by key. The backticks keep key from being parsed as an
        // SQL keyword.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ConfigurationEntry ORDER BY name, `key`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // Column indices are resolved once, before the loop. An empty table returns an empty
            // list, never null.
            int name = cursor.getColumnIndexOrThrow("name");
            int key = cursor.getColumnIndexOrThrow("key");
            int value = cursor.getColumnIndexOrThrow("value");
            List<Configuration.ConfigurationEntry> entries = new ArrayList<>();
            while (cursor.moveToNext()) {
                entries.add(new Configuration.ConfigurationEntry(cursor.getString(name), cursor.getString(key), cursor.isNull(value) ? null : cursor.getString(value)));
            }
            return entries;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertConfigurationEntries(List<Configuration.ConfigurationEntry> entries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entries go in through one transaction, so if any entry fails, none of them are
            // stored.
            configurationEntryAdapter.insert(entries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        // runInTransaction commits only if all three statements succeed. An exception from any of
        // them rolls back the earlier ones and propagates to the caller.
        database.runInTransaction(() -> {
            for (MultiTableDeleteStatement statement : new MultiTableDeleteStatement[]{clearStatement, updateStatement, deleteStatement}) {
                // Each shared statement is acquired from its holder and handed back in finally,
                // even when execution throws.
                androidx.sqlite.db.SupportSQLiteStatement query = statement.acquire();
                try {
                    query.executeUpdateDelete();
                } finally {
                    statement.release(query);
                }
            }
        });
    }
}
