package s7;

import kotlinx.coroutines.Dispatchers;

/** kotlinx-coroutines' MainDispatcherLoader as the tree names it: {@code a.f} is the immediate main dispatcher. */
public final class n_2 {
    public static final n_2 a = new n_2();

    public final T6.i_2 f = new T6.i_2(Dispatchers.getMain().getImmediate());

    private n_2() {
    }
}
