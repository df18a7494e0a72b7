package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.WsResult;

import dbutil.ColumnIndexUtil;

/**
 * Interim (see README): the request-configuration and web-service-result role of the first-commit
 * GAdIdDao, with its bodies, until that file (whose other roles need OkHttp, Retrofit, AppCompat,
 * transport and Firebase names, and firebase.support.AppHelper) builds.
 */
public final class GAdIdDao {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object arrayListFactory;

    public void insertConfiguration(RequestConfiguration requestConfiguration) {
        RoomDatabase database = (RoomDatabase) this.first;
        // The transaction commits only if the insert returns normally. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((ConfigurationCallback) this.second).i(requestConfiguration);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertResult(WsResult wsResult) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((MultiTableInsertAdapter) this.third).i(wsResult);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public RequestConfiguration getConfiguration() {
        // Only the first row is read; an empty table returns null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from RequestConfiguration LIMIT 1", 0);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        RequestConfiguration configuration = null;
        Cursor query = database.query(statement, null);
        try {
            // Each lookup throws if its column is absent, for example in a schema that lacks
            // consents_changed_ts.
            int dbIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "dbId");
            int pushChangedIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "push_configuration_changed_ts");
            int pushUploadedIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "push_configuration_uploaded_ts");
            int identitiesChangedIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "identities_changed_ts");
            int identitiesUploadedIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "identities_uploaded_ts");
            int consentsChangedIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "consents_changed_ts");
            int deviceIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(query, "device_id");
            if (query.moveToFirst()) {
                configuration = new RequestConfiguration(
                        query.getLong(dbIdIndex),
                        query.getLong(pushChangedIndex),
                        query.getLong(pushUploadedIndex),
                        query.getLong(identitiesChangedIndex),
                        query.getLong(identitiesUploadedIndex),
                        query.getLong(consentsChangedIndex),
                        query.isNull(deviceIdIndex) ? "" : query.getString(deviceIdIndex));
            }
        } finally {
            // The cursor and statement are released even when reading throws.
            query.close();
            statement.release();
        }
        return configuration;
    }

}
