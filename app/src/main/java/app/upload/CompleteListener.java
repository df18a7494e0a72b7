/*
 * Task completion listener with two behaviours picked by constructor: the upload form runs the
 * StorageUploader when sign-in succeeds and otherwise passes AUTHENTICATION_ERROR to the failure
 * adapter, while the Context form starts the given Intent whatever the task outcome.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.ErrorType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteListener implements OnCompleteListener {
    public final Object source;
    public final Object target;
    public final int kind;

    public CompleteListener(String username, StorageUploader source, CallbackAdapter target) {
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public CompleteListener(Context context, Intent intent) {
        this.kind = 1;
        this.source = context;
        this.target = intent;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed sign-in never starts the upload; the adapter receives the error
                // instead, which resumes the waiting caller with a failure.
                if (task.isSuccessful())
                    ((Function0) source).invoke();
                else
                    ((Function1) target).invoke(ErrorType.AUTHENTICATION_ERROR);
                break;
            default:
                ((Context) source).startActivity((Intent) target);
                break;
        }
    }

}
