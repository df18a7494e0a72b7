/*
 * Binds a WsInitApp.Response to an INSERT OR REPLACE into init_app_response, so an insert that
 * conflicts with an existing row replaces it.
 */
package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.internal.data.WsInitApp;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InitAppResponseInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public InitAppResponseInsertAdapter(RoomDatabase database, int type) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `init_app_response` (`id`,`server_timestamp`,`device_timestamp`,`nps`,`redirectToStore`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {

        WsInitApp.Response response = (WsInitApp.Response) obj;
        statement.bindLong(1, response.id);
        // Both timestamps are written, or both are set to NULL. getInitAppResponse reads a NULL
        // server_timestamp as no ServerResponse, so this pairing keeps the round trip consistent.
        if (response.serverResponse != null) {
            statement.bindLong(2, response.serverResponse.serverTimestamp);
            statement.bindLong(3, response.serverResponse.deviceTimestamp);
        } else {
            statement.bindNull(2);
            statement.bindNull(3);
        }

        // nps and redirectToStore are written as a pair in the same way, and a NULL nps reads back
        // as no Polls.
        if (response.polls != null) {
            statement.bindLong(4, response.polls.getNps());
            statement.bindLong(5, response.polls.getRedirectToStore());
        } else {
            statement.bindNull(4);
            statement.bindNull(5);
        }
    }
}
