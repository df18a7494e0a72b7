package com.dalrera.android.services.alerting.adapter;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.dalrera.android.services.alerting.api.AlertHandler;
import com.dalrera.android.services.alerting.ip.AlertData;
import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.ui.api.HttpAuthorizedHostProvider;

import adapter.EventSinkProvider;
import handlers.AdapterCallbacks;
import push.TokenType;

/**
 * The alerting library's link to the host: the alert handler the host gives (the display of
 * alerts, its callbacks), and the services library (events, push tokens) through the callbacks.
 * Without a handler, alerts go to the default channel and nothing is shown.
 */
public class DalreraServicesAdapter {
    public final Context context;
    private final AlertHandler alertHandler;
    public final HttpAuthorizedHostProvider hostProvider;
    private final AdapterCallbacks callbacks;
    private final EventSinkProvider getEventRepository;

    public DalreraServicesAdapter(Context context, AlertHandler alertHandler, HttpAuthorizedHostProvider hostProvider,
                                  AdapterCallbacks callbacks, EventSinkProvider getEventRepository) {
        this.context = context;
        this.alertHandler = alertHandler;
        this.hostProvider = hostProvider;
        this.callbacks = callbacks;
        this.getEventRepository = getEventRepository;
    }

    public AlertHandler getAlertHandler() {
        return alertHandler;
    }

    /** The provider of the event sink for the user's actions on alerts. */
    public EventSinkProvider getGetEventRepository() {
        return getEventRepository;
    }

    public String resolveNotificationChannelId(AlertData data) {
        return alertHandler == null ? AlertHandler.NOTIFICATION_CHANNEL_DEF : alertHandler.resolveNotificationChannelId(data);
    }

    public NotificationChannel createNotificationChannel(String channelId) {
        return alertHandler == null ? null : alertHandler.createNotificationChannel(channelId);
    }

    public boolean handleSunAlertData(AlertData data) {
        return alertHandler != null && alertHandler.handleSunAlertData(data);
    }

    public void handleTechnicalAlert(AlertData data) {
        if (alertHandler != null) {
            alertHandler.handleTechnicalAlert(data);
        }
    }

    public void handleExternalAlert(AlertData data) {
        if (alertHandler != null) {
            alertHandler.handleExternalAlert(data);
        }
    }

    public void handleNotificationAlertDisplay(AlertData data, boolean checkExpiryOnPush) {
        if (alertHandler != null) {
            alertHandler.handleNotificationAlertDisplay(data, checkExpiryOnPush);
        }
    }

    public void handleNotificationAlertDeletion(AlertData data) {
        if (alertHandler != null) {
            alertHandler.handleNotificationAlertDeletion(data);
        }
    }

    public void logEvent(Event event) {
        callbacks.logEvent(event);
    }

    public void updateToken(TokenType type, String token) {
        callbacks.updateToken(type, token);
    }

    /** Alerting is on while the user lets the app post notifications. */
    public boolean isAlertingEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
