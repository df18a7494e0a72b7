package c7;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 as the tree names it. */
public interface e_2 extends Function2<Object, Object, Object> {
}
