package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** kotlinx-coroutines' Dispatchers.Default as the tree names it. */
public final class DefaultDispatcher {
    public static final CoroutineContext instance = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
