package app.data.queries;


import androidx.room.RoomDatabase;

import app.work.SharedStatement;


import java.util.concurrent.Callable;

import sqlite.SupportStatement;

/**
 * Interim (see README): the first-commit file with its database kind only; the measurement kinds
 * need Google measurement names.
 *
 * kind is fixed by the constructor used and selects the branch in call: 0 for the holder
 * constructor, 1 for the no-argument one, 2 for the service one.
 */
public final class SessionCallable implements Callable<Object> {
    public final int kind;
    public Object dao;

    public SessionCallable(DatabaseHolder dao) {
        this.kind = 0;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.dao;
                // Deletes through the holder's statement inside a transaction and returns the
                // affected row count. The statement is released in every case.
                SharedStatement statement = (MultiTableDeleteStatement) holder.deleteAllStatement;
                RoomDatabase database = (RoomDatabase) holder.database;
                SupportStatement query = statement.acquire();

                Integer count;
                try {
                    database.beginTransaction();
                    try {
                        count = query.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(query);
                }
                return count;
            }
            default:
                throw new IllegalStateException("The measurement kinds come with the first-commit file");
        }
    }
}
