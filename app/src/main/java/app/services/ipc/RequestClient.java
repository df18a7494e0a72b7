package app.services.ipc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the requests sent to the messaging service that wait for a reply, by request id. Each one
 * fails with TIMEOUT when no reply comes in time; once it completes either way it is dropped and
 * its timeout cancelled (TaskCancelListener).
 */
public final class RequestClient {
    /**
     * Read and written only while holding its own lock, as register and deliver do.
     */
    public final Map<String, TaskCompletionSource> pendingRequests = new HashMap<>();
    private final ScheduledExecutorService timer;

    public RequestClient(ScheduledExecutorService timer) {
        this.timer = timer;
    }

    /**
     * Registering an id that is still pending replaces its map entry, so deliver reaches only the
     * newest request.
     */
    public Task register(String id, long timeoutMillis) {
        TaskCompletionSource source = new TaskCompletionSource();
        synchronized (pendingRequests) {
            pendingRequests.put(id, source);
        }
        // trySetException does nothing when a reply has already completed the task.
        ScheduledFuture timeout = timer.schedule(
                () -> source.trySetException(new IOException("TIMEOUT")), timeoutMillis, TimeUnit.MILLISECONDS);
        source.getTask().addOnCompleteListener(DirectExecutor.DIRECT, new TaskCancelListener(this, id, timeout));
        return source.getTask();
    }

    /** Completes the request with this id with the reply; false when no such request waits. */
    public boolean deliver(String id, Object reply) {
        TaskCompletionSource source;
        synchronized (pendingRequests) {
            source = pendingRequests.get(id);
        }
        // Once the timeout has failed the task, trySetResult returns false, so a late reply
        // reports false.
        return source != null && source.trySetResult(reply);
    }
}
