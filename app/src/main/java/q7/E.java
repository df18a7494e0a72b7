package q7;

import kotlinx.coroutines.flow.StateFlow;

/** kotlinx-coroutines' StateFlow as the tree names it. */
public interface E extends StateFlow {
}
