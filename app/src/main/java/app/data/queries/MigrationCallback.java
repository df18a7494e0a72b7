package app.data.queries;

import androidx.room.RoomDatabase;

/**
 * A statement of the request-configuration DAO that empties the web-service results. The
 * generated database builds it and keeps no reference to it.
 */
public final class MigrationCallback extends Y1.B_2 {
    public final int kind;

    public MigrationCallback(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String d() {
        return "DELETE FROM WsResult";
    }
}
