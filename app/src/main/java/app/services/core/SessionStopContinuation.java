/*
 * Keeps the state of a suspended SessionEventTracker.stopSession call, holding session and
 * updatedSession across suspension; invokeSuspend re-enters stopSession with this object.
 */
package app.services.core;

import com.dalrera.android.services.core.internal.data.Session;

// Continuation state for SessionEventTracker.stopSession.
public final class SessionStopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Session session;
    public Session updatedSession;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public SessionStopContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // With the top bit set, stopSession resumes at the saved label.
        this.label |= 0x80000000;
        return this.owner.stopSession(0L, this, false);
    }
}
