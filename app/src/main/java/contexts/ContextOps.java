package contexts;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus. */
public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
