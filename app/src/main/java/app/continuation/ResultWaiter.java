package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * Kotlin's SafeContinuation under the name the tree gives it: the first result resumes the
 * caller; {@link #awaitResult} answers that result when it came already, else
 * COROUTINE_SUSPENDED.
 */
public final class ResultWaiter implements Continuation<Object> {
    private final SafeContinuation<Object> safe;

    public ResultWaiter(Continuation<Object> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    public Object awaitResult() {
        return safe.getOrThrow();
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}
