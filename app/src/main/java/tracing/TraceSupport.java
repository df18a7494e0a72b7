package tracing;

/** R8's leftover of androidx.tracing: the trace level read around each section. */
public final class TraceSupport {
    public static int level;

    private TraceSupport() {
    }
}
