package n7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx-coroutines' CoroutineScope(context) ({@code b}), launch with defaults ({@code x}) and
 * {@code SupervisorJob()} ({@code d}).
 */
public final class E {
    private E() {
    }

    public static CoroutineScope b(CoroutineContext context) {
        return coroutines.CoroutineBuilders.createScope(context);
    }

    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return coroutines.CoroutineBuilders.launch(scope, context, start, block, defaults);
    }

    public static T6.i_2 d() {
        return new T6.i_2(SupervisorKt.SupervisorJob(null));
    }
}
