package u7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx-coroutines' DefaultScheduler as the tree names it. */
public final class e_2 {
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
