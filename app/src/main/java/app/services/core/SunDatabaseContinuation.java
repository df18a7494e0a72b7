/*
 * Keeps the state of a suspended SessionEventTracker.runInDatabase call: the tracker, result
 * holder, database and timestamp persist across suspension. invokeSuspend re-enters runInDatabase
 * with this continuation once the awaited value arrives.
 */
package app.services.core;

import com.dalrera.android.services.core.database.SunDatabase;

// Continuation state for SessionEventTracker.runInDatabase.
public final class SunDatabaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionEventTracker tracker;
    public kotlin.jvm.internal.Ref.ObjectRef resultRef;
    public SunDatabase database;
    public long timestamp;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public SunDatabaseContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells runInDatabase it is resuming, not starting.
        this.label |= 0x80000000;
        return this.owner.runInDatabase(null, 0L, this);
    }
}
