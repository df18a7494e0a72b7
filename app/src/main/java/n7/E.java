package n7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines' CoroutineScope(context) ({@code b}) and launch with defaults ({@code x}). */
public final class E {
    private E() {
    }

    public static CoroutineScope b(CoroutineContext context) {
        return coroutines.CoroutineBuilders.createScope(context);
    }

    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return coroutines.CoroutineBuilders.launch(scope, context, start, block, defaults);
    }
}
