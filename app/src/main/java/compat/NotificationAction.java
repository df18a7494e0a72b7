package compat;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** androidx.core's notification action under the name the alert handler builds. */
public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
