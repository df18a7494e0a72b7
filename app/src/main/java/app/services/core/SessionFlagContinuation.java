/*
 * Keeps the state of a suspended SessionEventTracker.updateSessionFlag call; ref carries a
 * Ref.ObjectRef across suspension, and invokeSuspend re-enters updateSessionFlag with this
 * continuation.
 */
package app.services.core;

// Continuation state for SessionEventTracker.updateSessionFlag.
public final class SessionFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public SessionFlagContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.updateSessionFlag(0L, this, false);
    }
}
