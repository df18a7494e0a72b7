package views;

/** Compose's position calculator: maps a local position to the screen. */
public interface ViewListener {
    long localToScreen(long localPosition);
}
