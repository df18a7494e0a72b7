package app.work;

import android.content.Context;

/** WorkerFactory.createWorkerWithDefaultFallback: builds the named worker class, or null. */
public final class DelegateFactory {
    private DelegateFactory() {
    }

    /**
     * Needs a public (Context, Object) constructor; a missing class or constructor, a failing
     * constructor or a non-DelegateWorker type gives null.
     */
    public static DelegateWorker createWorker(Context context, String className, Object parameters) {
        try {
            Class<?> type = Class.forName(className);
            return (DelegateWorker) type.getConstructor(Context.class, Object.class).newInstance(context, parameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
