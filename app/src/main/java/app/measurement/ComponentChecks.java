package app.measurement;

/** The measurement components' checks. */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /**
     * Null means the component was never created, which gets a different message from not yet
     * initialized.
     */
    public static void checkInitialized(WorkerComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
