package q7;

import kotlinx.coroutines.flow.Flow;

/** kotlinx-coroutines' Flow as the tree names it. */
public interface i_2 extends Flow<Object> {
}
