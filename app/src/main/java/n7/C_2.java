package n7;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx-coroutines' CoroutineScope as the tree names it. */
public interface C_2 extends CoroutineScope {
}
