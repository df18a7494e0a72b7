package n7;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' CoroutineDispatcher as the tree names it. */
public abstract class y_2 extends CoroutineDispatcher implements T6.g_2 {
}
