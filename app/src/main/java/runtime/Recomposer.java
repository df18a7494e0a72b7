package runtime;

import androidx.compose.runtime.Recomposer.State;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The part of Compose runtime's Recomposer that hands out the frame awaiter: {@code stateLock}
 * guards it, {@code state} is the recomposer's state, {@code closeCause} why it stopped, and
 * {@code deriveStateLocked()} hands out the awaiter to resume once there is work.
 */
public class Recomposer {
    public final Object stateLock = new Object();
    public final MutableStateFlow<State> state = StateFlowKt.MutableStateFlow(State.Inactive);
    public Throwable closeCause;
    public Awaiter frameAwaiter;

    /** A continuation waiting for a frame; resumed with Unit. */
    public interface Awaiter {
        void resumeWith(Object value);
    }

    /**
     * Call with stateLock held; the returned awaiter is to be resumed after the lock is released.
     */
    public Awaiter deriveStateLocked() {
        State current = state.getValue();
        // In the enum ShutDown and ShuttingDown come first, so a stopping or stopped recomposer
        // drops its awaiter and hands out none.
        if (current.compareTo(State.ShuttingDown) <= 0) {
            frameAwaiter = null;
            return null;
        }
        Awaiter awaiter = frameAwaiter;
        // Cleared when handed out, so each awaiter is resumed at most once.
        frameAwaiter = null;
        return awaiter;
    }
}
