package sqlite;

/** A SupportSQLiteStatement, as the tree also names it. */
public interface SqlStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
