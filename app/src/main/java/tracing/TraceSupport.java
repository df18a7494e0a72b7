package tracing;

/** androidx.tracing's trace level, read around each section. */
public final class TraceSupport {
    /**
     * A plain static field, shared by every caller in the process.
     */
    public static int level;

    private TraceSupport() {
    }
}
