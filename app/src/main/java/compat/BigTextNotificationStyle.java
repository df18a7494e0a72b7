package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** androidx.core's big-text style with its state as the fields the alert handler writes; applied when the notification is built. */
public class BigTextNotificationStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigContentTitle;
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builderAccessor) {
        // Set before super.apply, which reads them. Null values pass through.
        setBigContentTitle(bigContentTitle);
        bigText(bigText);
        super.apply(builderAccessor);
    }
}
