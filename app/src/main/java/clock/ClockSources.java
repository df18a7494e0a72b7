package clock;

public abstract class ClockSources {
    /**
     * Each field holds a ClockProvider built with a different argument.
     */
    public static final ClockProvider elapsedRealtimeClock = new ClockProvider(1);
    public static final ClockProvider wallClock = new ClockProvider(2);
}
