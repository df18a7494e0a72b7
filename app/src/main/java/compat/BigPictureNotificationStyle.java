package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** androidx.core's big-picture style with its state as the fields the alert handler writes; applied when the notification is built. */
public class BigPictureNotificationStyle extends NotificationCompat.BigPictureStyle {
    public NotificationBuilder builder;
    public IconCompat picture;
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;
    public boolean showBigPictureWhenCollapsed;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builderAccessor) {
        // A null picture leaves the big picture unset.
        if (picture != null) {
            bigPicture(picture.getBitmap());
        }
        // The title is set even when null.
        setBigContentTitle(bigContentTitle);
        // The flag lets a null summary be set on purpose. Without it the summary is left
        // untouched.
        if (summaryTextSet) {
            setSummaryText(summaryText);
        }
        showBigPictureWhenCollapsed(showBigPictureWhenCollapsed);
        // Last, because super.apply reads the values pushed into the style above.
        super.apply(builderAccessor);
    }
}
