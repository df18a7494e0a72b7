package compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core's notification manager wrapper as the alert handler uses it: the system's
 * notification manager, and the shared side channel (created once under its lock).
 */
public final class NotificationHelper {
    /**
     * Whoever creates sideChannelManager must hold this lock, so only one is made per process.
     */
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
