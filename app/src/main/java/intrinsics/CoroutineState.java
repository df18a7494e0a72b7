package intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The tree's name for Kotlin's {@link CoroutineSingletons} marker values. */
public final class CoroutineState {
    public static final CoroutineState COROUTINE_SUSPENDED = new CoroutineState(CoroutineSingletons.COROUTINE_SUSPENDED);

    public final Object marker;

    private CoroutineState(Object marker) {
        this.marker = marker;
    }
}
