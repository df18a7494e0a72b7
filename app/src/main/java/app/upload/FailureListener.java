/*
 * Failure listener picked by kind: kind 0 reports UPLOAD_ERROR to a Function1 whatever the
 * exception, any other kind completes a TaskCompletionSource with the exception itself.
 */
package app.upload;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.api.ErrorType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public FailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                // A null exception throws here before the callback runs.
                Intrinsics.checkNotNullParameter(exception, "error");
                ((Function1) target).invoke(ErrorType.UPLOAD_ERROR);
                break;
            default:
                ((TaskCompletionSource) target).setException(exception);
                break;
        }
    }
}
