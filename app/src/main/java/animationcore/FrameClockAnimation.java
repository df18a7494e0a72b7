package animationcore;

import androidx.compose.runtime.MutableState;

/**
 * A Compose animation internal that takes its start time from a frame clock: {@code clock} is
 * null until set, and {@code startTimeNanos} the time read from it.
 */
public class FrameClockAnimation {
    public Clock clock;
    /**
     * Independent of clock: setting the clock does not update this value.
     */
    public long startTimeNanos;

    /** The frame clock: {@code frameTimeNanos} holds the frame time in nanoseconds. */
    public static final class Clock {
        public final MutableState<Object> frameTimeNanos;

        public Clock(MutableState<Object> frameTimeNanos) {
            this.frameTimeNanos = frameTimeNanos;
        }
    }
}
