package app.function;

/** Kotlin's two-argument function type, over Object, under the name the tree gives it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
