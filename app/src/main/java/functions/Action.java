package functions;

import kotlin.jvm.functions.Function0;

/** A Kotlin function of no argument, as the tree names it. */
public interface Action extends Function0 {
}
