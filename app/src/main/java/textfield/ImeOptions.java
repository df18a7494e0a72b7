package textfield;

/** Compose's ImeOptions: {@code DEFAULT} is the default options. */
public final class ImeOptions {
    /**
     * Zero stands for the default options wherever this packed value is passed.
     */
    public static final int DEFAULT = 0;

    private ImeOptions() {
    }
}
