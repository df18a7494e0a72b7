/*
 * Task completion callback with two modes picked by type. Type 0 counts down a CountDownLatch so
 * that a blocked thread can proceed. Any other value resumes a CancellableContinuationImpl so that
 * a suspended coroutine receives the task's outcome.
 */
package app.services.ipc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskCompletionListener implements OnCompleteListener {
    public final int type;
    public final Object target;

    /**
     * target must match type: a CountDownLatch for 0, a CancellableContinuationImpl otherwise, or
     * onComplete throws ClassCastException.
     */
    public TaskCompletionListener(Object countDownLatch, int i) {
        this.type = i;
        this.target = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                {
                    // Resumes the waiting coroutine with the task's outcome, or cancels it.
                    Exception exception = task.getException();
                    CancellableContinuationImpl cancellableContinuation = (CancellableContinuationImpl) this.target;
                    // The exception is checked before cancellation, so a failed task resumes with
                    // it as a Result failure; a canceled task without an exception cancels the
                    // coroutine; any other task resumes it with getResult as the value.
                    if (exception != null) {
                        cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(exception));
                    } else if (task.isCanceled()) {
                        cancellableContinuation.cancel(null);
                    } else {
                        cancellableContinuation.resumeWith(task.getResult());
                    }
                    return;
                }
        }
    }
}
