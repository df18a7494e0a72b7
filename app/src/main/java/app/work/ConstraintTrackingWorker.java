package app.work;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import futures.Cancellation;
import futures.ResultFuture;

/**
 * WorkManager's ConstraintTrackingWorker with its state in plain fields: its future, parameters
 * ({@link #delegateParams} as handed to the delegate), context, delegate, lock and whether its
 * constraints became unmet.
 */
public class ConstraintTrackingWorker {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    public final WorkFuture future = new WorkFuture();
    public final Params params;
    public final Context context;
    /**
     * The same object as params.
     */
    public final Object delegateParams;
    public DelegateWorker delegate;
    public final Object lock = new Object();
    /**
     * Volatile: a write on one thread is seen by readers on others without taking lock.
     */
    public volatile boolean constraintsUnmet;

    public ConstraintTrackingWorker(Context context, Params params) {
        this.context = context;
        this.params = params;
        this.delegateParams = params;
    }

    /** The worker's parameters: its id, input data and background executor. */
    public static class Params {
        public final UUID id;
        public final Input inputData;
        public final Executor backgroundExecutor;

        public Params(UUID id, Map<String, Object> input, Executor executor) {
            this.id = id;
            // Input keeps the given map itself, so later changes to it show in inputData.
            this.inputData = new Input(input);
            this.backgroundExecutor = executor;
        }
    }

    /** Work input data: its values by key. */
    public static class Input {
        public final Map<String, Object> values;

        public Input(Map<String, Object> values) {
            this.values = values;
        }
    }

    /** SettableFuture with its {@code value}: the result set, or a Cancellation once cancelled. */
    public static class WorkFuture extends ResultFuture {
        /**
         * Volatile, so a reader on another thread sees the latest set or cancel.
         */
        public volatile Object value;

        @Override
        public boolean set(Object result) {
            // Stored before super.set and regardless of its result, so a late set overwrites value
            // even on a completed future.
            value = result;
            return super.set(result);
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            // Replaced by a new Cancellation even when super.cancel returns false.
            value = new Cancellation();
            return super.cancel(mayInterrupt);
        }
    }
}
