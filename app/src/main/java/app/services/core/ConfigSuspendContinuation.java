/*
 * Continuation that holds the suspended state of refreshSession: its fields keep the saved values
 * and resume point, and invokeSuspend re-enters refreshSession with this object once the awaited
 * result arrives.
 */
package app.services.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSuspendContinuation extends ContinuationImpl {
    public SessionEventTracker source;
    public int state;
    public Object result;
    public long time;
    public boolean flag;
    public final SessionEventTracker outer;

    public ConfigSuspendContinuation(SessionEventTracker outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so a state of 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return SessionEventTracker.refreshSession(outer, null, false, 0L, this);
    }
}
