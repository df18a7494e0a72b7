package compat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * androidx.core's side channel for notifications: tasks are queued on its handler's thread for
 * the side-channel listener services. Such services only serve platforms older than the app's
 * (API 19 and below), so the queued tasks are dropped there.
 */
public final class SideChannelManager {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        // The thread must be started before getLooper, which waits for its looper.
        thread.start();
        // The callback returns true, so every message counts as handled and is dropped. The thread
        // is never quit.
        this.handler = new Handler(thread.getLooper(), message -> true);
    }
}
