/*
 * Keeps the state of a suspended SessionEventTracker.updateSession call: the DAO and the session
 * survive the suspension, and invokeSuspend hands this continuation back to updateSession so it
 * continues where it stopped.
 */
package app.services.core;

import com.dalrera.android.services.core.internal.data.Session;

import app.data.queries.TagSessionDao;

// Continuation state for SessionEventTracker.updateSession.
public final class SessionUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TagSessionDao dao;
    public Session session;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public SessionUpdateContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks this as a resumption.
        this.label |= 0x80000000;
        return this.owner.updateSession(null, null, 0L, null, this);
    }
}
