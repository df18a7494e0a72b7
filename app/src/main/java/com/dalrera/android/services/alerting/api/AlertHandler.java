package com.dalrera.android.services.alerting.api;

import android.app.NotificationChannel;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrera.android.services.alerting.ip.AlertData;

import handler.AlertHandlerCompanion;

/**
 * An alert handler is the main class to handle an alert data object. It is in charge of executing
 * all logic to display a notification. It must also oversees actions requested by the user
 * to the tye we handle it ( local, external, other services ...)
 * <br>
 * Its an interface, it can spied, mocked or replaced by one own implementation.<br>
 * Note that you can extend the default implementation to build a concrete implementation of alert handler :
 * <ul>
 *     <li>{@link com.dalrera.android.services.alerting.ui.AlertHandlerUi} : to tell services how it must display alerts on user device.</li>
 * </ul>
 */
@Keep
public interface AlertHandler {

    /**
     * Notification channel definition key used for default notification channel
     */
    String NOTIFICATION_CHANNEL_DEF = "channel_def";

    /**
     * Shared companion object exposed on the interface so callers reach its helpers without an
     * implementation instance.
     */
    AlertHandlerCompanion Companion = AlertHandlerCompanion.INSTANCE;

    /**
     * The id | the key of the notification channel to use
     *
     * @param data Alert data
     * @return the id | the key of the notification channel to use
     */
    String resolveNotificationChannelId(@NonNull AlertData data);

    /**
     * Callback on a specific event to implement client particular feature.
     *
     * @param event The event identifier
     * @param value Value associated to the event
     */
    void notifyAlertCallback(@Nullable String event, @Nullable String value, @NonNull AlertData data);

    /**
     * Check if library should handle deep link
     *
     * @return false (by default). True if deep links are handle by third party app
     */
    boolean handleActionAsDeepLink(@NonNull AlertData data, @Nullable String action);

    /**
     * Override or create its own notificationChannel.
     *
     * @param channelId the channel id
     * @return the notification channel to use for the given id, or null
     */
    NotificationChannel createNotificationChannel(@NonNull String channelId);

    /**
     * Handle a technical alert.
     *
     * @param data Alert data of the technical alert
     */
    void handleTechnicalAlert(@NonNull AlertData data);

    /**
     * Execute the given event intent
     *
     * @param data Alert data related to the sun event that you should execute
     */
    boolean handleSunAlertData(@NonNull AlertData data);

    /**
     * Handle an external alert
     *
     * @param data Alert data of the external alert
     */
    void handleExternalAlert(@NonNull AlertData data);

    /**
     * Process the given alert data to build and display related notification with its builder
     *
     * @param data              Alert data event to display
     * @param checkExpiryOnPush Display flag passed on to the implementation
     */
    void handleNotificationAlertDisplay(@NonNull AlertData data, boolean checkExpiryOnPush);

    /**
     * Handle notification of a given alert data deletion from device
     * This will delete it from Notification center for example
     *
     * @param data Alert Data
     */
    void handleNotificationAlertDeletion(@NonNull AlertData data);

    /**
     * Override action intent with a custom one
     *
     * @param data      The alert data
     * @param actionUri The action uri to override.
     * @return A new Intent to override the original intent or null if you want to keep the initial one
     */
    Intent overrideAlertIntent(@NonNull AlertData data, @NonNull String actionUri);
}
