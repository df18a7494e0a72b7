package compat;

import android.app.Notification;

/** A notification queued for the side channel: the package, id and notification to post there. */
public final class NotificationTask {
    /**
     * All fields are final, so a queued task cannot change after it is queued.
     */
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
