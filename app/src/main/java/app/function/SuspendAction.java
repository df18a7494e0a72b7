package app.function;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the name the tree gives it. */
public interface SuspendAction<T, R> extends Function1<T, R> {
}
