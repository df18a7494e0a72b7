package androidx.lifecycle;

/**
 * The tree's name for {@link ViewModel}: {@code a} adds a keyed closeable, {@code c} reads it back
 * and {@code d} is {@code onCleared}.
 */
public abstract class f0_2 extends ViewModel {
    public final void a(String key, AutoCloseable closeable) {
        addCloseable(key, closeable);
    }

    public final AutoCloseable c(String key) {
        return getCloseable(key);
    }

    public void d() {
    }

    @Override
    protected final void onCleared() {
        d();
    }
}
