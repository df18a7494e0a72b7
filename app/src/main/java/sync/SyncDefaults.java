package sync;

/** A static value the update-app transaction reads and does not use. */
public final class SyncDefaults {
    /**
     * The value starts at 0 and is public and mutable.
     */
    public static int value;

    private SyncDefaults() {
    }
}
