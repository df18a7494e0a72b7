package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation that a result code resumes (RealtimeTagDao's play-check role resumes
 * it with the code it reported): kotlinx's CancellableContinuationImpl through the tree's
 * {@link CancellableContinuationImpl}; {@code resumeWith(int)} resumes with the boxed code.
 */
public class ResumableTask extends CancellableContinuationImpl {
    public ResumableTask(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }
}
