package c7;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as the tree names it. */
public interface c_2 extends Function1<Object, Object> {
}
