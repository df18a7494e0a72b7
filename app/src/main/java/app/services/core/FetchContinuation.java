package app.services.core;

// Continuation state for SessionEventTracker.fetch.
public final class FetchContinuation extends V6.c_2 {
    public Object result;
    public int label;
    public final SessionEventTracker owner;

    public FetchContinuation(SessionEventTracker owner, T6.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit marks a resumed call so fetch continues from the saved label.
        this.label |= 0x80000000;
        return this.owner.fetch(this);
    }
}
