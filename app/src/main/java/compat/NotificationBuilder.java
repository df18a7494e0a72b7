package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * androidx.core's notification builder with its state as the fields the alert handler writes
 * (the notification's own fields in {@link #notification}); {@link #build()} hands them to the
 * builder's setters.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * Only the icon, ticker, time, sound, defaults and delete intent are read from here; the rest
     * come from the fields below.
     */
    public final Notification notification = new Notification();
    /**
     * The same list as the builder's actions, so an action added here appears on the built
     * notification.
     */
    public final ArrayList<NotificationCompat.Action> actions = mActions;
    public int visibility;
    public boolean usesChronometer;
    public Bundle extras;
    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int number;
    public int priority;
    public int color;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence formatText(CharSequence text) {
        // Caps the text at androidx's notification text length limit.
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // Fields are copied in only when build() runs. Changes made after build() do not reach
        // that notification.
        setSmallIcon(notification.icon);
        setTicker(notification.tickerText);
        setWhen(notification.when);
        setVisibility(visibility);
        setUsesChronometer(usesChronometer);
        if (extras != null) {
            addExtras(extras);
            // Read after the extras are added. A missing key gives false.
            setChronometerCountDown(extras.getBoolean("android.chronometerCountDown"));
        }
        if (largeIcon != null) {
            setLargeIcon(largeIcon.getBitmap());
        }
        setContentTitle(contentTitle);
        setContentText(contentText);
        setNumber(number);
        setPriority(priority);
        // A null sound leaves the sound unset instead of clearing it.
        if (notification.sound != null) {
            setSound(notification.sound);
        }
        setDefaults(notification.defaults);
        setColor(color);
        setDeleteIntent(notification.deleteIntent);
        setContentIntent(contentIntent);
        return super.build();
    }
}
