package app.data.queries;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;

import java.util.List;

import converters.SunDatabaseConverters;
import roomsupport.EntityUpdateAdapter;

/**
 * The DAO of sessions and their realtime tags: stores both, reads tags oldest first, counts and
 * trims them, and deletes a sent batch.
 */
public final class TagSessionDao {
    public final SunDatabase database;
    public final SunDatabaseConverters converters = new SunDatabaseConverters(23);
    public final SessionInsertAdapter tagInsertAdapter;
    public final SessionInsertAdapter sessionInsertAdapter;
    /** The tag insert adapter under the name the DAO bodies of BackgroundCallable read. */
    public final SessionInsertAdapter realtimeTagInsertAdapter;
    /** Deletes one sent tag by its id (BackgroundCallable kind 2 runs it over a batch). */
    public final EntityUpdateAdapter updateAdapter;
    public final MultiTableDeleteStatement deleteOldStatement;
    public final MultiTableDeleteStatement updateTimestampStatement;
    public final MultiTableDeleteStatement deleteSessionsStatement;
    public final MultiTableDeleteStatement deleteAllStatement;

    public TagSessionDao(SunDatabase database) {
        this.database = database;
        this.tagInsertAdapter = new SessionInsertAdapter(this, database, 0);
        this.sessionInsertAdapter = new SessionInsertAdapter(this, database, 1);
        // This is the same instance as tagInsertAdapter, not a second adapter, so both names
        // insert through one statement.
        this.realtimeTagInsertAdapter = this.tagInsertAdapter;
        this.updateAdapter = new EntityUpdateAdapter(database, "DELETE FROM `RealtimeTag` WHERE `dbId` = ?",
                (statement, tag) -> statement.bindLong(1, ((RealtimeTag) tag).getDbId()));
        this.deleteOldStatement = new MultiTableDeleteStatement(database, 6);
        this.updateTimestampStatement = new MultiTableDeleteStatement(database, 7);
        this.deleteSessionsStatement = new MultiTableDeleteStatement(database, 8);
        this.deleteAllStatement = new MultiTableDeleteStatement(database, 9);
    }

    /** Stores a tag and returns its generated id. */
    public long insertTag(RealtimeTag tag) {
        database.assertNotSuspendingTransaction();
        // The insert runs in a transaction. The returned row id is the generated key when the
        // tag's dbId is 0.
        return database.runInTransaction(() -> tagInsertAdapter.insertAndReturnId(tag));
    }

    /** Stores a session and returns its generated id. */
    public long insertSession(Session session) {
        database.assertNotSuspendingTransaction();
        return database.runInTransaction(() -> sessionInsertAdapter.insertAndReturnId(session));
    }

    /** The stored session with this id, or null. */
    public Session getSession(long sessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE session_id = ?", 1);
        query.bindLong(1, sessionId);
        // Kind 2 maps a single row to a Session. No row yields null.
        return (Session) new TagSessionQuery(this, query, 2).call();
    }

    /** At most {@code limit} tags, oldest first. */
    @SuppressWarnings("unchecked")
    public List<RealtimeTag> getTags(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM realtimetag ORDER BY dbId ASC LIMIT ?", 1);
        // SQLite treats a negative LIMIT as no limit, so a negative value returns every tag.
        query.bindLong(1, limit);
        return (List<RealtimeTag>) new TagSessionQuery(this, query, 0).call();
    }

    public int countTags() {
        Integer count = (Integer) new TagSessionQuery(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM realtimetag", 0), 1).call();
        // A null count is reported as 0.
        return count != null ? count : 0;
    }

    /** Keeps the 2000 oldest tags and returns how many were deleted. */
    public int trimTags() {
        return (Integer) new DeleteOldSessionsCallable(this).call();
    }

    public void setTagsCount(int count, long sessionId) {
        new UpdateTimestampCallable(this, count, sessionId).call();
    }

    /** Deletes the given tags (a batch that was sent) and returns how many rows went. */
    public int deleteTags(List<RealtimeTag> tags) {
        database.assertNotSuspendingTransaction();
        return database.runInTransaction(() -> {
            // One compiled statement is rebound for each tag. An empty list deletes nothing and
            // returns 0. Ids that are absent or repeated add 0, so the sum counts only rows
            // actually removed.
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `RealtimeTag` WHERE `dbId` = ?");
            int deleted = 0;
            for (RealtimeTag tag : tags) {
                statement.bindLong(1, tag.getDbId());
                deleted += statement.executeUpdateDelete();
            }
            return deleted;
        });
    }

    /** Deletes every tag and returns how many there were. */
    public int deleteAllTags() {
        // Kind 0 runs deleteAllStatement in its own transaction.
        return (Integer) new SessionCallable(this).call();
    }
}
