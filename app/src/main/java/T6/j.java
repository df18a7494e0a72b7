package T6;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext as the tree names it ({@code a}). */
public final class j {
    public static final i_2 a = new i_2(EmptyCoroutineContext.INSTANCE);

    private j() {
    }
}
