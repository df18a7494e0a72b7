package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The notification manager of a context (NotificationManagerCompat), as the push flag sync reads it. */
public final class NotificationAccess {
    public final NotificationManagerCompat service;

    public NotificationAccess(Context context) {
        this.service = NotificationManagerCompat.from(context);
    }
}
