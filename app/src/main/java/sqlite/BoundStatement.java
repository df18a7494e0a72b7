package sqlite;

/** A statement of the services database whose values are bound before it runs (SupportStatement). */
public interface BoundStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
