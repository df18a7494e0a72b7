package retrofit;

import executor.MainThreadExecutor;

/** Retrofit's Android platform (package-private there): callbacks on the main thread, its defaults. */
public final class Platform {
    public static final MainThreadExecutor callbackExecutor = new MainThreadExecutor(0);
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final BuiltInFactories builtInFactories = new BuiltInFactories();

    private Platform() {
    }
}
