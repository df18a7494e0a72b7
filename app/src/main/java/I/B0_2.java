package I;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Compose runtime's Recomposer as the tree names it: {@code b} is the state lock, {@code r} the
 * state, {@code d} the close cause and {@code u()} deriveStateLocked, which hands out the frame
 * awaiter to resume once there is work.
 */
public class B0_2 {
    public final Object b = new Object();
    public final MutableStateFlow<v0_2> r = StateFlowKt.MutableStateFlow(v0_2.Inactive);
    public Throwable d;
    public Awaiter frameAwaiter;

    /** A continuation waiting for a frame; resumed with Unit. */
    public interface Awaiter {
        void resumeWith(Object value);
    }

    public Awaiter u() {
        v0_2 state = r.getValue();
        if (state.compareTo(v0_2.ShuttingDown) <= 0) {
            frameAwaiter = null;
            return null;
        }
        Awaiter awaiter = frameAwaiter;
        frameAwaiter = null;
        return awaiter;
    }
}
