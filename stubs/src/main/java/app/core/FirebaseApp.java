package app.core;

/**
 * Stands in for FirebaseApp (the Firebase project is not reachable here): the default app with
 * its options, set up by the start or a test through {@link #initializeApp}.
 */
public final class FirebaseApp {
    private static volatile FirebaseApp instance;

    public final FirebaseOptions options;
    private volatile boolean deleted;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static FirebaseApp initializeApp(FirebaseOptions options) {
        // Replaces an existing default app, where Firebase throws instead.
        instance = new FirebaseApp(options);
        return instance;
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = instance;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return app;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
