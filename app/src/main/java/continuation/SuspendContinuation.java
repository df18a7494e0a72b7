package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A Kotlin {@link Continuation} of any value. */
public interface SuspendContinuation extends Continuation<Object> {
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
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
