package c7;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4 as the tree names it. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
}
