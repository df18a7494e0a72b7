/*
 * Keeps the state of a suspended SessionEventTracker.startSession call, which is static and takes
 * the tracker explicitly. The fields keep the DAO, the event, two Ref.ObjectRef holders, the
 * timestamp and the flag between suspension points, and invokeSuspend re-enters startSession with
 * the owner and this object.
 */
package app.services.core;

import com.dalrera.android.services.common.api.data.Event;

import app.data.queries.TagSessionDao;

// Continuation state for SessionEventTracker.startSession.
public final class StartSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionEventTracker tracker;
    public TagSessionDao dao;
    public Event event;
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public long timestamp;
    public boolean flag;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public StartSessionContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption.
        this.label |= 0x80000000;
        return SessionEventTracker.startSession(this.owner, null, null, 0L, this);
    }
}
