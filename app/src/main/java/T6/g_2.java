package T6;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Element as the tree names it. */
public interface g_2 extends CoroutineContext.Element {
}
