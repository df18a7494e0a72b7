package app.services.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalrera.android.services.alerting.service.AlertService;
import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.Identity;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.RealtimeTag;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.device.identity.SecurePrefs;
import app.integrity.IntegrityTokenManager;
import app.sync.SyncManager;
import com.sfr.androidtv.toolbox.AppStart;
import executor.AppExecutors;
import registry.CallbackRegistry;

/** The services' container as the start (ToolboxApplication) builds and publishes it. */
@RunWith(RobolectricTestRunner.class)
public class ServicesInjectorTest {
    private Context context;
    private ServicesInjector injector;
    private SunDatabase database;

    /**
     * One worker thread, so every test's database work runs in order and never on the main thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private interface Body {
        void run() throws Exception;
    }

    /** The services reach their database off the main thread, as Room requires. */
    private void inBackground(Body body) throws Exception {
        // A Callable rather than a Runnable, so the body may throw checked exceptions. The
        // 30-second limit on get fails the test instead of hanging it.
        worker.submit(() -> {
            body.run();
            return null;
        }).get(30, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        injector = ServicesInjector.getInstance();
        // Fetching the database on the worker also opens it there, because Room refuses to open it
        // on the main thread.
        inBackground(() -> database = injector.getMainComponent().getDatabase());
    }

    private SupportSQLiteDatabase db() {
        return database.getOpenHelper().getWritableDatabase();
    }

    private PushConfigManager pushManager() {
        return (PushConfigManager) injector.pushConfigManager.getValue();
    }

    @Test
    public void eachComponentIsTheObjectItsFactoryCaseBuildsOnce() throws Exception {
        inBackground(() -> {
            // getInstance must return the very object held in the static instance field.
            assertSame(injector, ServicesInjector.instance);
            // getFields sees only public fields, so only the public Lazy components are checked.
            // Reading each value twice must yield one object, built once.
            for (Field field : ServicesInjector.class.getFields()) {
                if (field.getType() == kotlin.Lazy.class) {
                    kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) field.get(injector);
                    // The field name is the failure message, so a failure names the component that
                    // was built twice.
                    assertSame(field.getName(), lazy.getValue(), lazy.getValue());
                }
            }
            assertTrue(injector.getMainComponent() instanceof SunDatabaseHolder);
            assertTrue(injector.deviceInitComponent.getValue() instanceof DeviceInitHolder);
            assertTrue(injector.integrityComponent.getValue() instanceof IntegrityTokenManager);
            assertTrue(injector.identityRepository.getValue() instanceof IdentityRepository);
            assertSame(pushManager(), injector.getDatabaseComponent().pushConfigManager);
            assertSame(injector.getNavigatorComponent(), pushManager().listener);
            assertSame(injector, injector.getConfigurationReader().servicesInjector);
        });
    }

    @Test
    public void aConfigurationValueIsTheStoredEntryElseTheDefaultsElseTheCallersDefault() throws Exception {
        inBackground(() -> {
            ConfigurationReader reader = injector.getConfigurationReader();
            assertEquals("fallback", reader.readConfigValue("checkTimeRange", "fallback"));
            // Two entries share the key under names b and a. The read must return a's value 7 even
            // though it was inserted last, so insert order does not pick the winner.
            db().execSQL("INSERT INTO ConfigurationEntry(name, `key`, value) VALUES (?, ?, ?)", new Object[]{"b", "checkTimeRange", "12"});
            db().execSQL("INSERT INTO ConfigurationEntry(name, `key`, value) VALUES (?, ?, ?)", new Object[]{"a", "checkTimeRange", "7"});
            assertEquals("7", reader.readConfigValue("checkTimeRange", "fallback"));

            // A reader given a defaults map: a default beats the caller's fallback (false over
            // true), while a stored entry still wins where one exists (7).
            ConfigurationReader withDefaults = new ConfigurationReader(injector.applicationSettings, injector,
                    Collections.singletonMap("enableSunTagReport", "false"), injector.coreCallback);
            assertEquals("false", withDefaults.readConfigValue("enableSunTagReport", "true"));
            assertEquals("7", withDefaults.readConfigValue("checkTimeRange", "fallback"));
        });
    }

    @Test
    public void theIdentitiesAreTheApplicationCategoryWithTheirProfile() throws Exception {
        inBackground(() -> {
            // Columns are category, type, userId, isNetworkAuthenticated and userProfile. The
            // profile is JSON that must come back parsed.
            db().execSQL("INSERT INTO identity VALUES (1, 6, 'login@box', 1, ?)",
                    new Object[]{"{\"timestamp\":5,\"logins\":[\"a\",\"b\"],\"firstName\":\"Ann\"}"});
            db().execSQL("INSERT INTO identity VALUES (1, 2, 'sfr-id', 0, NULL)");
            // A category 0 row must be left out: only category 1 rows count, so two of three rows
            // are expected.
            db().execSQL("INSERT INTO identity VALUES (0, 1, 'network', 1, NULL)");

            List<Identity> identities = ((IdentityRepository) injector.identityRepository.getValue()).getIdentities();
            assertEquals(2, identities.size());
            // The order of the returned identities is not fixed, so the rows are picked by type.
            Identity login = identities.get(0).type == 6 ? identities.get(0) : identities.get(1);
            Identity sfr = identities.get(0) == login ? identities.get(1) : identities.get(0);
            assertEquals("login@box", login.userId);
            assertTrue(login.isNetworkAuthenticated);
            assertEquals("Ann", login.userProfile.firstName);
            assertEquals(List.of("a", "b"), login.userProfile.logins);
            assertEquals(1, sfr.category);
            assertFalse(sfr.isNetworkAuthenticated);
            assertNull(sfr.userProfile);
        });
    }

    @Test
    public void theRegistryResetsTheStoredPreferencesAndStartsTheAlertService() {
        String prefs = SecurePrefs.prefsName("services.core", false);
        SecurePrefs.writeEncrypted(context, prefs, "status.display.count", "3");
        SecurePrefs.writeEncrypted(context, prefs, "activity.launch", "4");
        CallbackRegistry registry = (CallbackRegistry) injector.notificationComponent.getValue();
        // refresh must clear status.display.count yet keep activity.launch. Only clearAction below
        // removes the launch count.
        registry.addCallback(new DeferredAction(context, 1));

        registry.refresh();
        assertNull(SecurePrefs.readEncrypted(context, prefs, "status.display.count", null));
        assertEquals("4", SecurePrefs.readEncrypted(context, prefs, "activity.launch", null));
        android.content.Intent started;
        // Other services may be started before the alert service, so the queue is drained until it
        // is found or empty. Null means it never started.
        do {
            started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && (started.getComponent() == null
                || !AlertService.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull(started);

        injector.getConfigurationReader().clearAction.execute(true);
        assertNull(SecurePrefs.readEncrypted(context, prefs, "activity.launch", null));
    }

    private void awaitServicesExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ((AppExecutors) injector.applicationSettings.executors).executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void thePushIdIsStoredAndClearedOnlyByItsOwnToken() throws Exception {
        inBackground(() -> {
            PushConfigManager manager = pushManager();
            assertEquals("firebase", manager.transportName);
            DbPushConfiguration initial = manager.getPushConfiguration("firebase");
            assertNull(initial.getClientToken());
            assertNull(initial.getPushId());
            assertEquals(0L, initial.getUploadTimeStamp());

            // The task stores push-1 directly. An update for push-2 must leave it, while one for
            // push-1 clears it.
            new PushConfigTask(manager, "push-1", 0).run();
            assertEquals("push-1", manager.getPushConfiguration("firebase").getPushId());
            manager.scheduleUpdate("push-2");
            awaitServicesExecutor();
            assertEquals("push-1", manager.getPushConfiguration("firebase").getPushId());
            manager.scheduleUpdate("push-1");
            awaitServicesExecutor();
            assertNull(manager.getPushConfiguration("firebase").getPushId());
        });
    }

    /** The stored events, but for the backend calls' own (the sync's, here without a backend). */
    private List<RealtimeTag> tags() {
        // The limit of 100 covers these tests' few events. The backend calls' own event types are
        // dropped because they come and go.
        List<RealtimeTag> tags = database.getTagSessionDao().getTags(100);
        tags.removeIf(t -> java.util.Arrays.asList("ws_init_app", "ws_update_app", "ws_use_app", "contact_ws", "eventsink").contains(t.getType()));
        return tags;
    }

    /** The value of the next event stored after {@code before} events, or null when none comes. */
    private String nextTracked(int before) throws InterruptedException {
        // Polls up to 100 times 20 ms, about 2 s. Null means the count never grew, and otherwise
        // the newest tag's value is returned.
        for (int i = 0; i < 100 && tags().size() == before; i++) {
            Thread.sleep(20);
        }
        List<RealtimeTag> tags = tags();
        return tags.size() == before ? null : tags.get(tags.size() - 1).getValue();
    }

    @Test
    public void aNewChangedOrOldTokenIsTrackedSavedAndSentForUpload() throws Exception {
        inBackground(() -> {
            PushConfigManager manager = pushManager();
            SyncManager sync = injector.getNavigatorComponent();

            // First token: tracked as new, and the upload time set to now, checked to within 60 s.
            database.runInTransaction(new TaskRunner(manager, database, "token-A", "firebase", 0));
            DbPushConfiguration saved = manager.getPushConfiguration("firebase");
            assertEquals("token-A", saved.getClientToken());
            assertTrue(System.currentTimeMillis() - saved.getUploadTimeStamp() < 60_000L);
            assertEquals("new", nextTracked(0));
            // Waits up to 250 times 20 ms, about 5 s, for the sync to record the changed
            // timestamp.
            for (int i = 0; i < 250 && SyncManager.requestConfiguration(sync).getPushConfigurationChangedTimestamp() == 0L; i++) {
                Thread.sleep(20);
            }
            assertTrue(SyncManager.requestConfiguration(sync).getPushConfigurationChangedTimestamp() > 0L);

            // The same token again: nothing tracked and the upload time unchanged.
            database.runInTransaction(new TaskRunner(manager, database, "token-A", "firebase", 0));
            assertNull(nextTracked(1));
            assertEquals(saved.getUploadTimeStamp(), manager.getPushConfiguration("firebase").getUploadTimeStamp());

            database.runInTransaction(new TaskRunner(manager, database, "token-B", "firebase", 0));
            assertEquals("changed", nextTracked(1));
            // An empty token stands for removal and is tracked as deleted.
            database.runInTransaction(new TaskRunner(manager, database, "", "firebase", 0));
            assertEquals("deleted", nextTracked(2));

            // With an upload time of 1, the unchanged empty token is not tracked again, but its
            // upload time must be renewed.
            db().execSQL("UPDATE DbPushConfiguration SET upload_timestamp = 1");
            database.runInTransaction(new TaskRunner(manager, database, "", "firebase", 0));
            assertNull(nextTracked(3));
            assertTrue(manager.getPushConfiguration("firebase").getUploadTimeStamp() > 1L);
        });
    }

    @Test
    public void theNotificationFlagIsSyncedAndItsChangeTimeStamped() throws Exception {
        inBackground(() -> {
            PushConfigManager manager = pushManager();
            // Columns are connector, token, notification flag (0), push id and upload time (5).
            db().execSQL("INSERT INTO DbPushConfiguration VALUES ('firebase', 't', 0, NULL, 5)");

            // true differs from the stored 0, so the flag is saved and the upload time renewed
            // past 5.
            database.runInTransaction(new MessagingInitTask(manager, database, true));
            DbPushConfiguration synced = manager.getPushConfiguration("firebase");
            assertTrue(synced.getSystemNotificationEnabled());
            assertTrue(synced.getUploadTimeStamp() > 5L);

            // With the flag already true, a second sync must leave the upload time at 5.
            db().execSQL("UPDATE DbPushConfiguration SET upload_timestamp = 5");
            database.runInTransaction(new MessagingInitTask(manager, database, true));
            assertEquals(5L, manager.getPushConfiguration("firebase").getUploadTimeStamp());
        });
    }

    /** The Play Integrity events stored after a token manager is built for the project number. */
    private List<RealtimeTag> integrityEvents(Long projectNumber, int before) throws Exception {
        // A second container built only to get a token manager for this project number.
        ServicesInjector withProject = new ServicesInjector(injector.applicationSettings, injector.securityToken,
                new config.ServicesCoreConfig(projectNumber, context), injector.coreCallback, true, null);
        assertTrue(withProject.integrityComponent.getValue() instanceof IntegrityTokenManager);
        // Tags are read on the worker. Between reads the main looper is idled so work posted there
        // can run, for up to 250 times 20 ms.
        List<RealtimeTag> stored = worker.submit(this::tags).get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 250 && stored.size() == before; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            stored = worker.submit(this::tags).get(10, TimeUnit.SECONDS);
        }
        return stored;
    }

    /**
     * Preparing a provider needs the official Play Store; the Play Store here (a package and its
     * service's stand-in) is not (the library checks its signature), so the preparation fails and the
     * failure is reported.
     */
    @Test
    public void theIntegrityProviderIsPreparedForTheProjectNumberAndItsFailureReported() throws Exception {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.setLongVersionCode(83420000L);
        // The Play Store package is made present so the preparation reaches the library's
        // signature check.
        Shadows.shadowOf(context.getPackageManager()).installPackage(playStore);
        AppStart.registerIntegrityService(RuntimeEnvironment.getApplication());

        // Project number 42 gives exactly one provider event with key 1.
        List<RealtimeTag> stored = integrityEvents(42L, 0);
        assertEquals(1, stored.size());
        Event expected = Event.Companion.newBuilder().typeWs("play_integrity_api_provider").keyWs(1).build();
        assertEquals(expected.getType(), stored.get(0).getType());
        assertEquals(expected.getKey(), stored.get(0).getKey());
        // With no project number, no further event comes, so the count stays 1 after the wait.
        assertEquals(1, integrityEvents(null, 1).size());
    }
}
