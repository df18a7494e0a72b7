package async;

import coroutines.ContinuationInterceptor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** kotlinx's {@code withContext}, with the tree's argument order (continuation first). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(Continuation continuation, ContinuationInterceptor dispatcher, Function2 block) {
        if (continuation instanceof continuation.SuspendContinuation.Wrapper) {
            continuation = ((continuation.SuspendContinuation.Wrapper) continuation).delegate;
        }
        return BuildersKt.withContext(dispatcher.real, block, continuation);
    }
}
