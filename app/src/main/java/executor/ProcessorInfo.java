package executor;

public abstract class ProcessorInfo {
    /**
     * Read once when the class loads, so later changes are not seen.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
