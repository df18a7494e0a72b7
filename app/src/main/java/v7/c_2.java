package v7;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx-coroutines' MutexImpl as the tree names it: {@code e} unlocks for an owner. */
public final class c_2 {
    public final Mutex mutex;

    public c_2(Mutex mutex) {
        this.mutex = mutex;
    }

    public void e(Object owner) {
        mutex.unlock(owner);
    }
}
