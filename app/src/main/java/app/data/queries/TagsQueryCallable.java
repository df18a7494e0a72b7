package app.data.queries;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * The realtime tag reads of {@link TagSessionQuery} for a Room query: mode 0
 * answers the tags, mode 1 their count.
 */
public final class TagsQueryCallable implements Callable<Object> {
    private final TagSessionQuery query;

    public TagsQueryCallable(DatabaseHolder holder, RoomSQLiteQuery query, int mode) {
        this.query = new TagSessionQuery(holder, query, mode);
    }

    @Override
    public Object call() {
        return query.call();
    }
}
