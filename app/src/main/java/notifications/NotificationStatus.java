package notifications;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app post notifications (notifcompat.NotificationsApi under this name). */
public final class NotificationStatus {
    private NotificationStatus() {
    }

    public static boolean isEnabled(NotificationManagerCompat manager) {
        return notifcompat.NotificationsApi.areEnabled(manager);
    }
}
