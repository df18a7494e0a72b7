package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** firebase-messaging's WithinAppServiceConnection.BindRequest: the intent and its completion. */
public class PendingIntentRequest {
    public final Intent intent;
    /**
     * Created together with the request, so a caller can wait on its task before the intent is
     * handled.
     */
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public PendingIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
