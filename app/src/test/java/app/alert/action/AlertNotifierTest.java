package app.alert.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalrera.android.services.alerting.api.AlertHandler;
import com.dalrera.android.services.alerting.ip.AlertData;
import com.dalrera.android.services.alerting.ui.DalreraAlertingUi;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.common.api.data.Referrer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import alerting.services.AlertingServices;
import app.alerting.AlertingManager;
import app.services.core.ServicesInjector;
import config.AlertConfig;
import entry.AlertingEntryPoint;
import alerting.AlertIntents;

/** The alert processor as the alerting library's start builds it, with a handler that records what it is handed. */
@RunWith(RobolectricTestRunner.class)
public class AlertNotifierTest {
    /**
     * Handler calls are kept in order as text, and tests compare the list's toString with the
     * expected sequence.
     */
    private final List<String> handled = new ArrayList<>();
    private Application app;
    private AlertingManager started;
    private AlertNotifier notifier;
    /**
     * Tests swap this channel, and null means the handler offers no channel to create.
     */
    private NotificationChannel channel = new NotificationChannel("channel_def", "Alerts", NotificationManager.IMPORTANCE_DEFAULT);
    /**
     * This is the answer of handleSunAlertData; true means the handler takes the alert itself.
     */
    private boolean sunHandles;

    private final AlertHandler handler = new AlertHandler() {
        public String resolveNotificationChannelId(AlertData data) { return "channel_def"; }
        public void notifyAlertCallback(String event, String value, AlertData data) { handled.add("callback " + event + " " + value); }
        public boolean handleActionAsDeepLink(AlertData data, String action) { return false; }
        public NotificationChannel createNotificationChannel(String channelId) { return channel; }
        public void handleTechnicalAlert(AlertData data) { handled.add("technical"); }
        public boolean handleSunAlertData(AlertData data) { return sunHandles; }
        public void handleExternalAlert(AlertData data) { handled.add("external"); }
        public void handleNotificationAlertDisplay(AlertData data, boolean flag) { handled.add("display " + flag); }
        public void handleNotificationAlertDeletion(AlertData data) { handled.add("delete"); }
        public Intent overrideAlertIntent(AlertData data, String actionUri) { return null; }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The manager in place before the test is put back in tearDown, so later tests see it.
        started = AlertingManager.instance;
        AlertConfig config = new AlertConfig(app);
        // The new manager's adapter reports to this test's handler. The notifier is read after
        // this swap.
        AlertingManager.instance = new AlertingManager(ServicesInjector.instance.applicationSettings,
                new AlertingServices(11).createAdapter(app, handler, config), config);
        notifier = AlertingEntryPoint.getServices().getAlertProcessor().notifier;
        storedEvents.markStart();
    }

    @After
    public void tearDown() {
        AlertingManager.instance = started;
    }

    /**
     * Every alert carries push id p-1 and campaign camp. Pairs must come as key, value, key,
     * value, in an even count.
     */
    private static AlertData alert(String... pairs) {
        Bundle extras = new Bundle();
        extras.putString("push_id", "p-1");
        extras.putString("campaign_id", "camp");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return new AlertData(new RemoteMessage(extras));
    }

    /**
     * This field is set at construction, so it is ready before setUp runs even though it is
     * declared later.
     */
    private final app.util.StoredEvents storedEvents = new app.util.StoredEvents();

    @Test
    public void anAlertIsHandedOnByPushVersionTypeForegroundAndChannel() throws Exception {
        // An alert with no push version goes to the handler as external and is not shown.
        assertFalse(notifier.handleAlert(alert()));
        assertEquals("[external]", handled.toString());

        // Version 2 is not handled, and an error event names the version as sun_push_v2.
        assertFalse(notifier.handleAlert(alert("sun_push_version", "2")));
        RealtimeTag error = storedEvents.event(1, "alert_error", 1);
        assertEquals("error", error.getType());
        assertEquals("alert_error", error.getKey());
        assertEquals("sun_push_v2", error.getValue());

        handled.clear();
        // Version 1 with a type is shown. The channel comes from the handler's answer, and
        // received and displayed events are stored.
        assertTrue(notifier.handleAlert(alert("sun_push_version", "1", "type", "popup")));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("channel_def"));
        RealtimeTag received = storedEvents.event(3, "alert_received", 1);
        RealtimeTag displayed = storedEvents.event(3, "alert_displayed", 1);
        // The received event carries the campaign and the enabled flag; the displayed event joins
        // campaign and type with a bar.
        assertEquals("alert_received", received.getKey());
        assertEquals("camp", received.getValue());
        assertEquals("true", received.getKvStore().get("enabled"));
        assertEquals("camp|popup", displayed.getValue());
        assertEquals("sun_push_v1", displayed.getType());
        // Without a type, the display flag passed to the handler is false.
        notifier.handleAlert(alert("sun_push_version", "1"));
        assertEquals("[display true, display false]", handled.toString());

        // while an activity is in front (its start is tracked too) the foreground type applies:
        // technical needs no channel
        handled.clear();
        // A started activity puts the app in front, so type_foreground is read instead of type.
        Robolectric.buildActivity(Activity.class).setup();
        // With the channel deleted and none offered, a technical alert still reaches the handler.
        manager.deleteNotificationChannel("channel_def");
        channel = null;
        notifier.handleAlert(alert("sun_push_version", "1", "type_foreground", "technical"));
        assertEquals("[technical]", handled.toString());
        assertEquals("camp|technical", storedEvents.event(8, "alert_displayed", 1).getValue());

        // a handler that takes the alert itself stops the display
        sunHandles = true;
        notifier.handleAlert(alert("sun_push_version", "1", "type_foreground", "technical"));
        assertEquals(9, storedEvents.events(9).size());
        assertEquals("[technical]", handled.toString());
    }

    @Test
    public void aDisabledChannelOrDisabledAlertingLogsTheAlertWithoutShowingIt() throws Exception {
        // A channel at IMPORTANCE_NONE still logs the alert as received, with enabled false.
        channel = new NotificationChannel("channel_def", "Alerts", NotificationManager.IMPORTANCE_NONE);
        notifier.handleAlert(alert("sun_push_version", "1"));
        assertEquals("false", storedEvents.event(1, "alert_received", 1).getKvStore().get("enabled"));
        // No channel in the manager and none from the handler also counts as disabled.
        channel = null;
        app.getSystemService(NotificationManager.class).deleteNotificationChannel("channel_def");
        notifier.handleAlert(alert("sun_push_version", "1"));
        assertEquals("false", storedEvents.event(2, "alert_received", 1).getKvStore().get("enabled"));

        app.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("channel_def", "Alerts", NotificationManager.IMPORTANCE_HIGH));
        // A high-importance channel is not enough when the app's notifications are turned off.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        notifier.handleAlert(alert("sun_push_version", "1"));
        assertEquals("false", storedEvents.event(3, "alert_received", 1).getKvStore().get("enabled"));
        // None of the three disabled cases reaches the handler.
        assertTrue(handled.isEmpty());
    }

    @Test
    public void aTappedActionLaunchesItsIntentWithTheAlertExtras() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        AlertData data = alert("sun_push_version", "1");
        // Each case pairs the tapped URI with the data the launched intent should carry.
        // _openbrowser and _launchintent pass on their target, _OPENPLAYER shows the command
        // matches regardless of case, and a non-sun URI goes through as is.
        String[][] cases = {
                {"sun://a/_openbrowser/https://example.com/p?q=1", "https://example.com/p?q=1"},
                {"sun://a/_OPENPLAYER/live/42", "live/42"},
                {"sun://a/_launchintent/other://x", "other://x"},
                {"other://raw?x=1", "other://raw?x=1"}};
        int count = 0;
        for (String[] c : cases) {
            notifier.handleAlertClick("cmd", c[0], data);
            Intent launched = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, launched.getAction());
            assertEquals(c[1], launched.getDataString());
            // Only the raw URI is also put in the action-uri extra.
            assertEquals(c[0].startsWith("other") ? c[0] : null, launched.getStringExtra(AlertIntents.EXTRA_ACTION_URI));
            assertEquals("cmd", launched.getStringExtra(AlertIntents.EXTRA_COMMAND_TYPE));
            assertEquals("p-1", AlertIntents.readAlertData(launched).getId());
            assertEquals("camp|cmd|" + c[0].replaceAll("\\?.*", ""), storedEvents.event(++count, "alert_click", 1).getValue());
            // Every launch must start a new task.
            assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            Referrer.PushReferrer referrer = (Referrer.PushReferrer) Referrer.Companion.getReferrerFromBundleExtra(launched);
            assertEquals("p-1", referrer.getPushId());
        }
        // Each click calls the callback once, with the command and the full URI.
        assertEquals(4, handled.size());
        assertEquals("callback cmd sun://a/_openbrowser/https://example.com/p?q=1", handled.get(0));

        // _delete starts nothing, and a null action URI also ends in the deletion handler.
        notifier.handleAlertClick("cmd", "sun://a/_delete", data);
        assertNull(shadow.getNextStartedActivity());
        notifier.handleAlertClick("cmd", null, data);
        assertEquals("delete", handled.get(handled.size() - 1));
    }

    @Test
    public void openAppTriesTheDeepLinkThenTheLauncherThenTheStorePage() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        // Only intents that resolve to a registered activity are started, so the fallbacks can be
        // told apart.
        shadow.checkActivities(true);
        AlertData data = alert("sun_push_version", "1");
        ComponentName store = new ComponentName("store.app", "store.app.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter storeFilter = new IntentFilter(Intent.ACTION_VIEW);
        storeFilter.addDataScheme("market");
        storeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, storeFilter);

        // Neither the package nor its deep link resolves yet, so the store page for the package
        // opens and the alert is deleted.
        notifier.handleAlertClick("cmd", "sun://a/_openapp/tv.other/tvother://home?tab=2", data);
        Intent launched = shadow.getNextStartedActivity();
        assertEquals("market://details?id=tv.other", launched.getDataString());
        assertEquals("tv.other", storedEvents.event(2, "alert_openapp_store", 1).getValue());
        assertEquals("delete", handled.get(handled.size() - 1));

        // Once the package has a launcher activity, it opens there.
        ComponentName home = new ComponentName("tv.other", "tv.other.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, launcher);
        notifier.handleAlertClick("cmd", "sun://a/_openapp/tv.other", data);
        launched = shadow.getNextStartedActivity();
        assertEquals(home, launched.getComponent());
        assertEquals("tv.other", storedEvents.event(4, "alert_openapp", 1).getValue());

        // With the deep-link scheme registered too, the deep link wins and is bound to the
        // package.
        IntentFilter deepLinks = new IntentFilter(Intent.ACTION_VIEW);
        deepLinks.addDataScheme("tvother");
        deepLinks.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, deepLinks);
        notifier.handleAlertClick("cmd", "sun://a/_openapp/tv.other/tvother://home?tab=2", data);
        launched = shadow.getNextStartedActivity();
        assertEquals("tvother://home?tab=2", launched.getDataString());
        assertEquals("tv.other", launched.getPackage());
        RealtimeTag deepLinked = storedEvents.event(6, "alert_openapp", 1);
        // The event value joins package and link without the query; the full link is kept in the
        // key-value store.
        assertEquals("tv.othertvother://home", deepLinked.getValue());
        assertTrue(deepLinked.getKvStore().containsValue("tvother://home?tab=2"));

        // With no store page either, the click still ends in exactly one deletion.
        int deletions = handled.size();
        shadowOf(app.getPackageManager()).removeActivity(store);
        notifier.handleAlertClick("cmd", "sun://a/_openapp/missing.app", data);
        assertEquals(deletions + 1, handled.size());
    }

    @Test
    public void theUiLibraryStartsOnlyOnceTheServicesAre() {
        // The UI builder fails while the services injector is unset, and the finally block puts it
        // back for later tests.
        ServicesInjector services = ServicesInjector.instance;
        ServicesInjector.instance = null;
        try {
            assertThrows(IllegalStateException.class, () -> new DalreraAlertingUi.Builder().build());
        } finally {
            ServicesInjector.instance = services;
        }
        // With services present, build sets the static instance, and the component is the current
        // manager.
        new DalreraAlertingUi.Builder().urlInterceptor("https", "example.com").build();
        assertNotNull(DalreraAlertingUi.access$getDalreraAlertingUiInstance$cp());
        assertSame(AlertingManager.instance, AlertingManager.getComponent());
    }
}
