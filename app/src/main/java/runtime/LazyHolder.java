package runtime;

import kotlin.Lazy;

/** Kotlin's Lazy under the name app/di gives its holders (made by lazy.LazyFactory.create). */
public interface LazyHolder<T> extends Lazy<T> {
}
