package retrofit;

import executor.MainThreadExecutor;

/** Retrofit's Android platform under the tree's name: callbacks on the main thread, its defaults. */
public final class Platform {
    public static final MainThreadExecutor callbackExecutor = new MainThreadExecutor(0);
    public static final BuiltInFactories builtInFactories = new BuiltInFactories();

    private Platform() {
    }
}
