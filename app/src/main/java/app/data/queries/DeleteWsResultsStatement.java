package app.data.queries;

import androidx.room.RoomDatabase;

/**
 * The statement of the request-configuration DAO that empties the web-service results. The
 * generated database builds it and keeps no reference to it.
 */
public final class DeleteWsResultsStatement extends roomsupport.SharedStatement {
    public final int kind;

    public DeleteWsResultsStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so every WsResult row is removed. kind does not change the
        // query.
        return "DELETE FROM WsResult";
    }
}
