package q7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx-coroutines' StartedWhileSubscribed(stopTimeout, replayExpiration), in milliseconds. */
public final class T_2 implements SharingStarted {
    private final SharingStarted real;

    public T_2(long stopTimeoutMillis, long replayExpirationMillis) {
        this.real = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return real.command(subscriptionCount);
    }
}
