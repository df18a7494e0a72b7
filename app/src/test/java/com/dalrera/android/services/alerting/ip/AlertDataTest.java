package com.dalrera.android.services.alerting.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import notification.ChronometerType;

/** An alert's payload as the push delivers it, read into AlertData. */
@RunWith(RobolectricTestRunner.class)
public class AlertDataTest {

    static RemoteMessage message(String... pairs) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("collapse_key", "collapse");
        extras.putString("google.message_id", "m-1");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(extras);
    }

    @Test
    public void thePushPayloadIsReadKeyByKeyAndSurvivesTheBundle() {
        AlertData sent = new AlertData(message("sun_push_version", "1", "push_id", "a-1", "type", "POPUP",
                "type_foreground", "banner", "body_text", "Hello", "title", "T", "subtitle", "S",
                "default_action_url", "sun://alert/_openplayer/live", "icon_url", "http://i/icon",
                "image_url", "http://i/big", "badge", "4", "visibility_level", "secret", "sound", "ding",
                "campaign_id", "c-9", "endtime", "77", "btn1.label", "Open", "btn1.icon", "ic",
                "btn1.action_url", "/_openapp/x", "btn3.label", "Later"));
        AlertData read = new AlertData(sent.toBundle(null));
        for (AlertData data : new AlertData[] {sent, read}) {
            assertEquals(1, data.getPushVersion());
            assertEquals("a-1", data.getId());
            assertEquals(AlertData.TYPE_POPUP, data.getType());
            // an unknown type counts as technical
            assertEquals(AlertData.TYPE_TECHNICAL, data.getForegroundType());
            assertEquals("Hello", data.getMessage());
            assertEquals("T", data.getNotificationTitle());
            assertEquals("S", data.getNotificationSubtitle());
            assertEquals("http://i/icon", data.getLargeIconUri());
            assertEquals("http://i/big", data.getBigPictureUri());
            assertEquals(4, data.getBadge());
            assertEquals(Notification.VISIBILITY_SECRET, data.getNotificationVisibility());
            assertEquals("ding", data.getSound());
            assertEquals("c-9", data.getCampaignStat());
            assertEquals(77L, data.getEndTime());
            assertEquals("live", data.getVideoUrl());
            assertEquals("Open", data.getButton1Label());
            assertEquals("ic", data.getButton1Icon());
            assertEquals("/_openapp/x", data.getButton1Action());
            assertEquals("Later", data.getButton3Label());
            assertNull(data.getButton2Label());
            assertEquals("sender", data.getFrom());
            assertEquals("collapse", data.getCollapseKey());
            assertEquals("m-1", data.getMessageId());
            assertEquals("sun://alert/_delete", data.buildLocalActionUri("/_delete"));
        }
    }

    @Test
    public void olderKeysDefaultsAndLocalAlerts() {
        AlertData data = new AlertData(message("view", "old-id", "url", "http://old", "alert", "old text",
                "sun_push_version", "x", "badge", "many"));
        assertEquals("old-id", data.getId());
        assertEquals("http://old", data.getUri());
        assertEquals("old text", data.getMessage());
        assertEquals(0, data.getPushVersion());
        assertEquals(AlertData.TYPE_SYSTEM, data.getType());
        assertEquals(AlertData.TYPE_SYSTEM, data.getForegroundType());
        assertEquals(-1, data.getBadge());
        assertEquals(Notification.VISIBILITY_PUBLIC, data.getNotificationVisibility());
        assertEquals("no_campaign", data.getCampaignStat());
        assertNull(data.getAlertWhen());
        assertEquals(ChronometerType.NONE, data.getChronometerType());

        AlertData local = new AlertData("local_1", "msg", null, "s", 5L);
        local.setChronometerType(ChronometerType.COUNTDOWN);
        local.setAlertWhen(1234L);
        local.setButton2("Two", "i2", "/_delete");
        AlertData read = new AlertData(new AlertData(local).toBundle(new Bundle()));
        assertEquals(1, read.getPushVersion());
        assertEquals(ChronometerType.COUNTDOWN, read.getChronometerType());
        assertEquals(Long.valueOf(1234L), read.getAlertWhen());
        assertEquals("/_delete", read.getButton2Action());
        assertEquals("/_delete", read.buildLocalActionUri("/_delete"));
    }
}
