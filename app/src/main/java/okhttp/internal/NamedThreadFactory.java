package okhttp.internal;

import java.util.concurrent.ThreadFactory;

/** A thread factory made by OkHttp's Util.threadFactory(name, daemon): threads of that name, daemon or not. */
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
