package notifcompat;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app post notifications. */
public final class NotificationsApi {
    private NotificationsApi() {
    }

    public static boolean areEnabled(NotificationManagerCompat manager) {
        return manager.areNotificationsEnabled();
    }
}
