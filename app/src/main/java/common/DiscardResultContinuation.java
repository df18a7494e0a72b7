package common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A task continuation that drops the result of the task it continues. */
public final class DiscardResultContinuation implements Continuation {
    public final int kind;

    public DiscardResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
