package com.dalrera.android.services.alerting.ip;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import core.AlertProcessor;

import entry.AlertingEntryPoint;

import org.slf4j.LoggerFactory;

import com.google.firebase.messaging.RemoteMessage;

import push.PushDataParser;

/**
 * Receives Firebase Cloud Messaging callbacks and hands tokens and parsed messages to the alert
 * processor.
 */
public final class FirebasePushListenerService extends FirebaseMessagingService {

    static {
        // Only registers a logger for this class; the returned instance is not kept.
        LoggerFactory.getLogger(FirebasePushListenerService.class);
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        // Any failure while registering the token is logged so the messaging service callback
        // never throws.
        try {
            // If obtaining the services throws, registerToken is skipped and the token is only
            // logged as not registered.
            AlertingEntryPoint.getServices().getAlertProcessor();
            // registerToken is static, so it is called on the class and not on the processor
            // obtained above.
            AlertProcessor.registerToken(token);
        } catch (Exception e) {
            Log.w("FirebasePushListener", "push token not registered", e);
        }
    }

    /**
     * A message that parses to null is dropped; parse or processing errors are logged and the
     * message is lost.
     */
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            // Assumes the processor's parser is a PushDataParser; any other type fails the cast,
            // which is logged.
            RemoteMessage pushData = ((PushDataParser) AlertingEntryPoint.getServices().getAlertProcessor().parser).parse(remoteMessage);
            // A null parse result is dropped without logging.
            if (pushData != null) {
                // The processor is looked up again here rather than reused from the parse step.
                AlertingEntryPoint.getServices().getAlertProcessor().process(new AlertData(pushData));
            }
        } catch (Exception e) {
            Log.w("FirebasePushListener", "push message not processed", e);
        }
    }
}
