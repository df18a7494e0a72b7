package app.work;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import futures.Cancellation;
import futures.ResultFuture;

/**
 * WorkManager's ConstraintTrackingWorker as the merged runnable reads it: its future ({@code r}),
 * parameters ({@code b}: id, input and executor; {@code e} as handed to the delegate), context
 * ({@code a_3}), delegate ({@code s}), lock ({@code f}) and whether constraints became unmet
 * ({@code q}).
 */
public class ConstraintTrackingWorker {
    public final WorkFuture r = new WorkFuture();
    public final Params b;
    public final Context a_3;
    public final Object e;
    public DelegateWorker s;
    public final Object f = new Object();
    public volatile boolean q;

    public ConstraintTrackingWorker(Context context, Params params) {
        this.a_3 = context;
        this.b = params;
        this.e = params;
    }

    /** The worker's id ({@code a}), input data ({@code b.a}) and background executor ({@code c}). */
    public static class Params {
        public final UUID a;
        public final Input b;
        public final Executor c;

        public Params(UUID id, Map<String, Object> input, Executor executor) {
            this.a = id;
            this.b = new Input(input);
            this.c = executor;
        }
    }

    /** Work input data: its values by key. */
    public static class Input {
        public final Map<String, Object> a;

        public Input(Map<String, Object> values) {
            this.a = values;
        }
    }

    /** SettableFuture with its {@code value}: the result set, or a Cancellation once cancelled. */
    public static class WorkFuture extends ResultFuture {
        public volatile Object value;

        @Override
        public boolean set(Object result) {
            value = result;
            return super.set(result);
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            value = new Cancellation();
            return super.cancel(mayInterrupt);
        }
    }
}
