/*
 * Ties a request id and its scheduled timeout to a Task, so that completion of any kind, success,
 * failure or cancellation, cleans up the RequestClient's bookkeeping.
 */
package app.services.ipc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

// Drops the pending request and cancels its timeout once the task completes.
public final class TaskCancelListener implements OnCompleteListener {
    public final RequestClient client;
    public final String id;
    public final ScheduledFuture future;

    public TaskCancelListener(RequestClient client, String id, ScheduledFuture future) {
        this.client = client;
        this.id = id;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        RequestClient client = this.client;
        String id = this.id;
        ScheduledFuture future = this.future;
        // The map itself is the lock, so this removal is serialized with other code that
        // synchronizes on pendingRequests.
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(id);
        }
        // cancel(false) does not interrupt a timeout task that is already running.
        future.cancel(false);
    }
}
