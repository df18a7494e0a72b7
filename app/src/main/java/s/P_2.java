package s;

import androidx.compose.runtime.MutableState;

/**
 * A Compose animation internal as the tree names it: {@code e} is its clock (null until set) and
 * {@code f} the start time read from it.
 */
public class P_2 {
    public Clock e;
    public long f;

    /** The clock, whose {@code m} holds the frame time in nanoseconds. */
    public static final class Clock {
        public final MutableState<Object> m;

        public Clock(MutableState<Object> frameTime) {
            this.m = frameTime;
        }
    }
}
