package okhttp.internal;

import java.util.concurrent.ThreadFactory;

/** OkHttp's Util.threadFactory(name, daemon) as the class the tree names. */
public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public NamedThreadFactory(String name, boolean daemon) {
        this.factory = okhttp3.internal.Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
