package clock;

/**
 * A provider whose kind says what {@link #get()} gives: kind 1 the clock of time since boot, kind 2
 * the wall clock.
 */
public final class ClockProvider {
    public final int kind;

    public ClockProvider(int kind) {
        this.kind = kind;
    }

    public final Object get() {
        switch (this.kind) {
            case 1:
                return new TimeSource(0);
            case 2:
                return new TimeSource(1);
            default:
                throw new IllegalStateException("No value for kind " + this.kind);
        }
    }
}
