package app.data.queries;

import androidx.room.y_2;

import java.util.concurrent.Callable;

/**
 * The realtime tag reads of {@link TagSessionQuery} for a query written as {@code y_2}: mode 0
 * answers the tags, mode 1 their count.
 */
public final class TagsQueryCallable implements Callable<Object> {
    private final TagSessionQuery query;

    public TagsQueryCallable(DatabaseHolder holder, y_2 query, int mode) {
        this.query = new TagSessionQuery(holder, query.getQuery(), mode);
    }

    @Override
    public Object call() {
        return query.call();
    }
}
