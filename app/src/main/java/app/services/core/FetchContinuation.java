/*
 * Keeps the state of a suspended SessionEventTracker.fetch call and re-enters fetch with itself
 * once the awaited result is delivered.
 */
package app.services.core;

// Continuation state for SessionEventTracker.fetch.
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public FetchContinuation(SessionEventTracker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resumption for fetch.
        this.label |= 0x80000000;
        return this.owner.fetch(this);
    }
}
