/*
 * Runs one of three jobs, chosen by kind, which is fixed by the constructor used. The
 * TagSessionDao constructor sets kind 0, the no-argument constructor sets 1, and the
 * MeasurementService constructor sets 2.
 */
package app.data.queries;

import app.measurement.ComponentChecks;
import app.measurement.MeasurementService;
import app.measurement.MeasurementState;
import app.measurement.ServiceRequest;
import app.measurement.WorkerComponent;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import com.google.android.gms.internal.measurement.zzr;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionCallable implements Callable<Object> {
    public final int kind;
    public Object dao;

    public SessionCallable() {
        this.kind = 1;
    }

    public SessionCallable(MeasurementService service, ServiceRequest request, String name) {
        this.kind = 2;
        this.dao = service;
    }

    public SessionCallable(TagSessionDao dao) {
        this.kind = 0;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Executes the DAO's deleteAllStatement in its own transaction and returns the
                // affected-row count from executeUpdateDelete. The shared statement is released in
                // the outer finally, even when the delete or the commit throws. A failure before
                // setTransactionSuccessful rolls back.
                TagSessionDao holder = (TagSessionDao) this.dao;
                SharedSQLiteStatement statement = (MultiTableDeleteStatement) holder.deleteAllStatement;
                RoomDatabase database = (RoomDatabase) holder.database;
                SupportSQLiteStatement query = statement.acquire();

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
            case 1:
                return new zzr(((MeasurementState) this.dao).payload);
            default: {
                // This branch first makes sure the manager is initialized, that its worker exists
                // and that the code is on the worker thread. If those checks pass, it throws
                // IllegalStateException, so this kind never returns a value.
                MeasurementService service = (MeasurementService) this.dao;
                service.manager.ensureInitialized();
                WorkerComponent worker = service.manager.worker;
                ComponentChecks.checkInitialized(worker);
                worker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}
