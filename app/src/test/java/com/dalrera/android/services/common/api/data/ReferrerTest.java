package com.dalrera.android.services.common.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.dalrera.android.services.core.internal.data.init.InitAppRequest;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {

    /**
     * A bundle under the external trigger keys: an int type, the source package and a url.
     */
    private static Bundle triggerBundle(int type) {
        Bundle trigger = new Bundle();
        trigger.putInt("t_bki_tt", type);
        trigger.putString("t_bks_ts", "com.other.app");
        trigger.putString("t_bks_tu", "app://open");
        return trigger;
    }

    @Test
    public void crossAppTriggerBecomesAReferrerThatTravelsInAnIntent() {
        // Only a cross-reference trigger yields a referrer, built from the trigger's source and
        // url.
        Trigger trigger = Trigger.Companion.importFromExternalBundle(triggerBundle(Trigger.TRIGGER_TYPE_CROSS_REFERENCE));
        Referrer referrer = Referrer.Companion.createFromTrigger(trigger);
        assertEquals(new Referrer.CrossAppReferrer("com.other.app", "app://open"), referrer);

        Intent intent = new Intent();
        // The referrer round-trips through an intent extra; once the extra is removed, reading
        // gives null.
        Referrer.Companion.putReferrerExtra(intent, referrer);
        assertEquals(referrer, Referrer.Companion.getReferrerFromBundleExtra(intent));
        Referrer.Companion.removeReferrerExtra(intent);
        assertNull(Referrer.Companion.getReferrerFromBundleExtra(intent));
    }

    @Test
    public void onlyPositiveTriggerTypesAreImportedAndOnlyCrossAppMakesAReferrer() {
        // The manual type and a null bundle are not imported. A notification trigger is imported
        // with its url but gives no referrer.
        assertNull(Trigger.Companion.importFromExternalBundle(triggerBundle(Trigger.TRIGGER_TYPE_MANUAL)));
        assertNull(Trigger.Companion.importFromExternalBundle(null));
        Trigger notification = Trigger.Companion.importFromExternalBundle(triggerBundle(Trigger.TRIGGER_TYPE_NOTIF));
        assertEquals(Trigger.TRIGGER_TYPE_NOTIF, notification.getTypeInt());
        assertEquals("app://open", notification.getUrl());
        assertNull(Referrer.Companion.createFromTrigger(notification));
    }

    @Test
    public void bundleReferrerNeedsAKnownTypeAndASourceWhereRequired() {
        Intent intent = new Intent();
        Referrer.Companion.putReferrerExtra(intent, new Referrer.PushReferrer("alerts", "p1"));
        assertEquals(new Referrer.PushReferrer("alerts", "p1"), Referrer.Companion.getReferrerFromBundleExtra(intent));

        // A raw bundle under the referrer extra key. A widget type without a source is rejected.
        // With source "w1", both refresh and widget are read, and the missing detail stays null.
        Bundle bundle = new Bundle();
        bundle.putString("r_bki_rt", "widget");
        intent.putExtra("r_bkb_r", bundle);
        assertNull(Referrer.Companion.getReferrerFromBundleExtra(intent));
        bundle.putString("r_bki_rt", "refresh");
        bundle.putString("r_bks_rs", "w1");
        intent.putExtra("r_bkb_r", bundle);
        assertEquals(new Referrer.RefreshReferrer("w1", null), Referrer.Companion.getReferrerFromBundleExtra(intent));
        bundle.putString("r_bki_rt", "widget");
        intent.putExtra("r_bkb_r", bundle);
        assertEquals(new Referrer.WidgetReferrer("w1", null), Referrer.Companion.getReferrerFromBundleExtra(intent));
    }

    @Test
    public void referrerIsSentAsItsTypeSourceAndDetailInsideTheInitRequest() {
        // Only exposed fields are written; the referrer goes out as type, source and detail, with
        // "universal_link" as the type name.
        InitAppRequest request = new InitAppRequest();
        request.setReferrer(new Referrer.UniversalLinkReferrer("web", "https://host.invalid/x"));
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
        assertEquals("{\"referrer\":{\"type\":\"universal_link\",\"source\":\"web\",\"detail\":\"https://host.invalid/x\"}}", json);
    }
}
