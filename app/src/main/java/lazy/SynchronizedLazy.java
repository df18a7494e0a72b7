package lazy;

import kotlin.Lazy;

/**
 * Kotlin's synchronized lazy under each of the names the tree gives it ({@code P6.n_2} of the
 * services' container, {@code provider.DataService} of the alert handler, {@code runtime.LazyHolder}
 * of app/di); every call hands on.
 */
public final class SynchronizedLazy<T> implements P6.n_2<T>, provider.DataService<T>, runtime.LazyHolder<T> {
    private final Lazy<T> lazy;

    public SynchronizedLazy(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
