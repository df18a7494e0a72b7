package n7;

import kotlinx.coroutines.SupervisorKt;

/** kotlinx-coroutines' SupervisorKt as the tree names it: {@code d()} is {@code SupervisorJob()}. */
public final class E {
    private E() {
    }

    public static T6.i_2 d() {
        return new T6.i_2(SupervisorKt.SupervisorJob(null));
    }
}
