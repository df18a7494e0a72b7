/*
 * Coroutine body that deletes one file: create binds a copy to a new continuation and
 * invokeSuspend performs the deletion.
 */
package app.upload;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public DeleteFileContinuation(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteFileContinuation(file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteFileContinuation job = (DeleteFileContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the file is touched; the boolean from
        // delete is discarded.
        ResultKt.throwOnFailure(result);
        this.file.delete();
        return Unit.INSTANCE;
    }
}
