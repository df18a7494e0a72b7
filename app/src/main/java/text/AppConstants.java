package text;

/** Compose text constants: {@link #EMPTY_RANGE} is TextRange.Zero packed as a long (start 0, end 0). */
public final class AppConstants {
    /**
     * Both packed halves are 0, so the whole long is 0.
     */
    public static final long EMPTY_RANGE = 0L;

    private AppConstants() {
    }
}
