package handler;

/** The companion object of the alert handler interface; it holds nothing. */
public final class AlertHandlerCompanion {
    public static final AlertHandlerCompanion INSTANCE = new AlertHandlerCompanion();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private AlertHandlerCompanion() {
    }
}
