package clock;

import collections.ArrayListFactory;

public abstract class ClockSources {
    /**
     * Each field holds an ArrayListFactory built with a different argument.
     */
    public static final ArrayListFactory elapsedRealtimeClock = new ArrayListFactory(1);
    public static final ArrayListFactory wallClock = new ArrayListFactory(2);
}
