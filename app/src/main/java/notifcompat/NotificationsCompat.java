package notifcompat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The notification manager (NotificationManagerCompat) of a context. */
public final class NotificationsCompat {
    public final NotificationManagerCompat manager;

    public NotificationsCompat(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
