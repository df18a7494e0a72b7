package notifications;

import android.app.NotificationManager;

/** Makes Google Play services the app's notification delegate, or no delegate. */
public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void setProxyDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearProxyDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
