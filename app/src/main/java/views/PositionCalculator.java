package views;

/** Compose's PositionCalculator: maps a local position to the screen. */
public interface PositionCalculator {
    /**
     * The position comes in and goes out packed into one long value.
     */
    long localToScreen(long localPosition);
}
