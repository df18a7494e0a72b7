package c7;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 as the tree names it. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
}
