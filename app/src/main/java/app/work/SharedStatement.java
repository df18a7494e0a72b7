package app.work;

import sqlite.SupportStatement;

/**
 * A pooled statement of Room ({@code androidx.room.SharedSQLiteStatement}): acquire it, bind and
 * run it, then release it.
 */
public interface SharedStatement {
    SupportStatement acquire();

    void release(androidx.sqlite.db.SupportSQLiteStatement statement);
}
