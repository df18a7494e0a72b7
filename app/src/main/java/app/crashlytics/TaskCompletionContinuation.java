/*
 * Continuation that copies a finished task's result or exception into a TaskCompletionSource,
 * choosing lenient or strict completion by type.
 */
package app.crashlytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionContinuation implements Continuation {
    public final TaskCompletionSource taskCompletionSource;
    public final int type;

    public TaskCompletionContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.type = i;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                if (task.isSuccessful()) {
                    this.taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    this.taskCompletionSource.trySetException(task.getException());
                    return null;
                }
            case 1:
                if (task.isSuccessful()) {
                    this.taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    this.taskCompletionSource.trySetException(task.getException());
                    return null;
                }
            default:
                if (task.isSuccessful()) {
                    this.taskCompletionSource.setResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    this.taskCompletionSource.setException(task.getException());
                    return null;
                }
        }
    }
}
