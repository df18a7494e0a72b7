package com.dalrera.android.services.alerting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.dalrera.android.services.alerting.ip.FirebasePushListenerService;
import com.dalrera.android.services.alerting.local.AlertBroadcastReceiver;
import com.dalrera.android.services.alerting.service.AlertService;
import com.dalrera.android.services.alerting.service.ResultActivity;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.services.core.PushConfigManager;
import alerting.AlertIntents;
import app.services.core.ServicesInjector;
import registry.CallbackRegistry;
import stubs.cdn.CdnHost;

/** Push messages and notifications from the components the system starts, as the start joins them. */
@RunWith(RobolectricTestRunner.class)
public class AlertNotificationTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        storedEvents.markStart();
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final app.util.StoredEvents storedEvents = new app.util.StoredEvents();

    private void deliver(String... pairs) {
        Bundle extras = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtras(extras);
        Robolectric.buildService(FirebasePushListenerService.class, intent).create().startCommand(0, 1);
    }

    private Notification posted(String messageId) {
        return shadowOf(manager).getNotification(null, messageId.hashCode());
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void aPushMessageIsShownAsANotification() throws Exception {
        try (CdnHost images = new CdnHost().put("icon.png", png()).put("big.png", png())) {
            deliver("google.message_id", "m-1", "sun_push_version", "1", "push_id", "p-1", "title", "Title",
                    "subtitle", "Sub", "body_text", "Body", "icon_url", images.baseUrl() + "icon.png",
                    "image_url", images.baseUrl() + "big.png", "default_action_url", "sun://a/_openapp/tv.other",
                    "btn1.label", "Open", "btn1.action_url", "sun://a/_openbrowser/https://example.com",
                    "btn2.label", "Drop", "btn2.action_url", "sun://a/_delete", "btn3.label", "Live", "btn3.icon", "missing",
                    "btn3.action_url", "sun://a/_openplayer/live", "sound", "ding");
        }
        NotificationChannel channel = manager.getNotificationChannel("channel_def");
        assertEquals("Alerts", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        Notification shown = posted("m-1");
        assertEquals("channel_def", shown.getChannelId());
        assertEquals("Title", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sub", shown.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(shown.getLargeIcon());
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE_ICON) != null ? shown.extras.get(Notification.EXTRA_PICTURE_ICON)
                : shown.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(2, shown.actions.length);
        assertEquals("Live", shown.actions[0].title.toString());
        assertEquals("Open", shown.actions[1].title.toString());
        assertTrue(shadowOf(shown.contentIntent).isActivity());
        assertTrue(shadowOf(shown.deleteIntent).isBroadcast());

        // no picture and no action: big text, and the missing action is logged
        deliver("google.message_id", "m-2", "sun_push_version", "1", "body_text", "Long text");
        Notification text = posted("m-2");
        assertEquals("Long text", text.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        assertNull(text.contentIntent);
        assertEquals("no_campaign|null", storedEvents.event(5, "alert_missing_action", 150).getValue());

        // a message without data is dropped; one decided on is not posted without the permission
        deliver("google.message_id", "m-3");
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver("google.message_id", "m-4", "sun_push_version", "1", "body_text", "Hidden", "default_action_url", "sun://a/x");
        assertNull(posted("m-3"));
        assertNull(posted("m-4"));
        int displayed = 0;
        for (int i = 0; i < 150 && displayed < 3; i++) {
            displayed = 0;
            for (RealtimeTag tag : storedEvents.events(1)) {
                displayed += "alert_displayed".equals(tag.getKey()) ? 1 : 0;
            }
            if (displayed < 3) {
                Thread.sleep(20);
            }
        }
        assertEquals(3, displayed);
    }

    @Test
    public void tapsButtonsAndSwipesComeBackToTheAlertProcessor() throws Exception {
        deliver("google.message_id", "m-1", "sun_push_version", "1", "push_id", "p-1", "body_text", "Body",
                "default_action_url", "sun://a/_openapp/" + app.getPackageName(),
                "btn1.label", "Web", "btn1.action_url", "sun://a/_openbrowser/https://example.com/page",
                "btn2.label", "Other", "btn2.action_url", "sun://a/custom");
        Notification shown = posted("m-1");

        // a swipe-away reaches the receiver and is logged as a click on the delete action
        Intent swipe = shadowOf(shown.deleteIntent).getSavedIntent();
        assertEquals(new ComponentName(app, AlertBroadcastReceiver.class), swipe.getComponent());
        app.sendBroadcast(swipe);
        ShadowLooper.idleMainLooper();
        assertEquals("no_campaign|callback|sun://a/_delete", storedEvents.event(3, "alert_click", 150).getValue());

        // a button that opens a link goes through the result activity, with the alert rebuilt from the extras
        Intent web = shadowOf(shown.actions[1].actionIntent).getSavedIntent();
        Robolectric.buildActivity(ResultActivity.class, web).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/page", opened.getDataString());
        assertEquals("p-1", AlertIntents.readAlertData(opened).getId());
        assertNotNull(posted("m-1"));

        // an action of no known kind is a deep link into the app itself
        Intent deepLink = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, deepLink.getAction());
        assertEquals(app.getPackageName(), deepLink.getPackage());
        assertEquals("sun://a/custom", deepLink.getDataString());

        // a tap that opens the app removes the notification
        Robolectric.buildActivity(ResultActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).create();
        assertEquals(app.getPackageName(), shadowOf(app).getNextStartedActivity().getPackage());
        assertNull(posted("m-1"));
    }

    @Test
    public void twoAlertsWithoutAPushIdKeepTheirOwnTaps() throws Exception {
        String open = "sun://box/_openapp/" + app.getPackageName();
        deliver("google.message_id", "m-d1", "sun_push_version", "1", "campaign_id", "camp-d1", "body_text", "One", "default_action_url", open);
        deliver("google.message_id", "m-d2", "sun_push_version", "1", "campaign_id", "camp-d2", "body_text", "Two", "default_action_url", open);
        Notification first = posted("m-d1");
        Robolectric.buildActivity(ResultActivity.class, shadowOf(first.contentIntent).getSavedIntent()).create();
        assertEquals("camp-d1|callback|" + open, storedEvents.event(3, "alert_click", 150).getValue());
        assertNull(posted("m-d1"));
        assertNotNull(posted("m-d2"));
        assertEquals("m-d2", AlertIntents.readAlertData(shadowOf(posted("m-d2").deleteIntent).getSavedIntent()).getMessageId());
    }

    @Test
    public void aNewTokenAndTheAlertServiceReachTheServices() throws Exception {
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-1");
        Robolectric.buildService(FirebasePushListenerService.class, token).create().startCommand(0, 1);
        PushConfigManager push = (PushConfigManager) ServicesInjector.instance.pushConfigManager.getValue();
        String saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(20);
            saved = worker.submit(() -> push.getPushConfiguration("firebase").getClientToken())
                    .get(10, TimeUnit.SECONDS);
        }
        assertEquals("fcm-1", saved);

        ((CallbackRegistry) ServicesInjector.instance.notificationComponent.getValue()).refresh();
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !new ComponentName(app, AlertService.class).equals(started.getComponent()));
        assertNotNull(started);
    }
}
