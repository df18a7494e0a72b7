package executor;

public abstract class SerialPools {
    /**
     * Threads from this factory are named "Serial #1", "Serial #2" and so on.
     */
    public static final NamedThreadFactory serialFactory = new NamedThreadFactory("Serial");
}
