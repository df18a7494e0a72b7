package core;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Crashlytics' DataCollectionArbiter: {@code dataCollectionTask} completes once collection is allowed. */
public class CollectionGate {
    /**
     * Declared as Object, so a caller must cast it back to TaskCompletionSource before completing
     * it.
     */
    public final Object dataCollectionTask = new TaskCompletionSource<Void>();
}
