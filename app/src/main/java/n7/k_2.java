package n7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the name the tree uses; {@code f} is
 * cancel.
 */
public class k_2<T> extends CancellableContinuationImpl<T> {
    public k_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final boolean f(Throwable cause) {
        return cancel(cause);
    }
}
