package n7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NonCancellable;

/** kotlinx-coroutines' NonCancellable as the tree names it. */
public final class r0_2 {
    public static final CoroutineContext b = NonCancellable.INSTANCE;

    private r0_2() {
    }
}
