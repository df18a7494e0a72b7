package clock;

import android.os.SystemClock;

public final class TimeSource {
    public final int kind;

    public TimeSource(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 gives time since boot, which clock changes do not affect. Any other kind gives
     * wall-clock epoch milliseconds.
     */
    public final long now() {
        switch (this.kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
