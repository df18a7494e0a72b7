package build;

/** The build's version code. */
public final class BuildValues {
    /**
     * A compile-time constant: callers inline 1, so changing it means recompiling them.
     */
    public static final int CODE = 1;

    private BuildValues() {
    }
}
