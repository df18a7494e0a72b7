/*
 * Function1 that finishes one of two flows by kind: kind 0 runs after an upload succeeds,
 * launching a background deletion of the local file and passing the stored storage path to the
 * target; other kinds store a validation result in a MutableLiveData and pass the account, or
 * null, to the target.
 */
package app.upload;

import java.io.File;

import app.account.AccountInfo;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import app.validation.ValidationResult;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ResultCallback implements Function1<Object, Object> {
    public final Function1 target;
    public final Object data;
    public final Object file;
    public final int kind;

    public ResultCallback(Function1 target, Object data, Object file, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.file = file;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;

        switch (kind) {
            case 0:
                // Delete the local copy once it has been uploaded.
                CoroutineBuilders.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        null,
                        null,
                        new DeleteFileContinuation((File) file, null),
                        3
                );
                // The deletion is launched on the IO dispatcher and not awaited, so the target may
                // learn of success before the file is gone.
                target.invoke((String) data);
                result = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter((ValidationResult) value, "it");
                Boolean result1 = ((ValidationResult) value).isValid();
                ((MutableLiveData<Boolean>) file).setValue(result1);
                // The choice reads back the value just set in the live data, so the target gets
                // the account when valid and null otherwise.
                if (((MutableLiveData<Boolean>) file).getValue().booleanValue())
                    target.invoke((AccountInfo) data);
                else
                    target.invoke(null);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
