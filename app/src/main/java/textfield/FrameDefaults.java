package textfield;

/** Compose's default IME options. */
public final class FrameDefaults {
    public static final int DEFAULT = 0;

    private FrameDefaults() {
    }
}
