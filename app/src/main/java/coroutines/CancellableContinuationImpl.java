package coroutines;

import kotlin.coroutines.Continuation;

/** kotlinx's CancellableContinuationImpl with the resume mode given first. */
public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl {
    /**
     * Only the argument order differs: the base constructor takes the delegate first, then the
     * resume mode.
     */
    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
