package continuation;

import T6.CoroutineContext;

import kotlin.coroutines.Continuation;

/** A Kotlin {@link Continuation} whose context has the tree's type. */
public interface SuspendContinuation extends Continuation<Object> {
    @Override
    CoroutineContext getContext();

    static SuspendContinuation of(Continuation continuation) {
        return continuation instanceof SuspendContinuation ? (SuspendContinuation) continuation
                : new Wrapper(continuation);
    }

    /** Hands every call on to a plain continuation. */
    final class Wrapper implements SuspendContinuation {
        public final Continuation delegate;

        Wrapper(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return new CoroutineContext(delegate.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
