package app.core;

/**
 * Stands in for FirebaseApp (the Firebase project is not reachable here): the default app with
 * its options, set up by the start or a test through {@link #initializeApp}.
 */
public final class AppHandle {
    private static volatile AppHandle instance;

    public final AppOptions options;
    private volatile boolean deleted;

    private AppHandle(AppOptions options) {
        this.options = options;
    }

    public static AppHandle initializeApp(AppOptions options) {
        instance = new AppHandle(options);
        return instance;
    }

    public static AppHandle getInstance() {
        AppHandle app = instance;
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
