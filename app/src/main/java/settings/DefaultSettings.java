package settings;

/** A transport runtime default that holds no values of its own; {@link #DEFAULT} is its one instance. */
public final class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();

    /**
     * The constructor is private, so DEFAULT stays the only instance.
     */
    private DefaultSettings() {
    }
}
