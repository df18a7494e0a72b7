package app.services.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.GroupLockStatus;
import com.dalrera.android.services.common.api.data.LockStatus;
import com.dalrera.android.services.common.api.data.Referrer;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import alerts.AlertRepository;
import app.data.queries.TagSessionDao;
import app.device.identity.SecurePrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Sessions and events through the tracker and the activity tracking that the app's start sets up. */
@RunWith(RobolectricTestRunner.class)
public class SessionEventTrackerTest {
    /**
     * Single worker shut down after each test. All database reads and writes go through it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ServicesInjector injector;
    private SessionEventTracker tracker;

    @Before
    public void setUp() {
        injector = ServicesInjector.getInstance();
        tracker = injector.getSessionManager();
    }

    @After
    public void tearDown() {
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> body) throws Exception {
        return worker.submit(body).get(10, TimeUnit.SECONDS);
    }

    /**
     * Polls the condition on the worker every 20 ms, idling the main looper between polls, and
     * fails after 10 s.
     */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!onWorker(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private TagSessionDao dao() {
        return injector.getMainComponent().getDatabase().getTagSessionDao();
    }

    private static Event event(String key) {
        // Upload off, so these events do not start a realtime upload pass.
        return Event.Companion.newBuilder().type("test").key(key).value("v").setTriggerRealtimeTagsUpload(false).build();
    }

    private void setTagReport(String value) throws Exception {
        onWorker(() -> {
            SupportSQLiteStatement insert = injector.getMainComponent().getDatabase()
                    .compileStatement("INSERT OR REPLACE INTO ConfigurationEntry (name, `key`, value) VALUES ('test', ?, ?)");
            insert.bindString(1, "enableSunTagReport");
            insert.bindString(2, value);
            return insert.executeInsert();
        });
    }

    /** The collector's own call: returns once the event is handled. */
    private void trackNow(Event event) throws Exception {
        // Calls the suspending track under runBlocking, so the event is stored or dropped before
        // this returns, unlike track(event), which the tests poll for.
        onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tracker.track(event, System.currentTimeMillis(), (Continuation) continuation)));
    }

    @Test
    public void databaseOpensInTheBackgroundAtTheStart() throws Exception {
        // The start opens the database in the background, so the test waits instead of opening it
        // itself.
        waitFor(() -> injector.getMainComponent().database != null);
    }

    @Test
    public void trackedEventIsStoredAsARealtimeTagWhenTagReportingIsOn() throws Exception {
        tracker.track(event("on"));
        waitFor(() -> dao().countTags() == 1);
        RealtimeTag tag = onWorker(() -> dao().getTags(10)).get(0);
        assertEquals("on", tag.getKey());
        // Outside an activity's session the event opens a background one.
        assertEquals(Session.TYPE_VALUE_BACKGROUND, tag.getSessionType());
        assertEquals(String.valueOf(tracker.session.getDbId()), tag.getSessionId());

        // off is skipped and after is stored: TRUE is accepted though its case differs, so two
        // tags remain.
        setTagReport("false");
        trackNow(event("off"));
        setTagReport("TRUE");
        trackNow(event("after"));
        List<RealtimeTag> tags = onWorker(() -> dao().getTags(10));
        assertEquals(2, tags.size());
        assertEquals("after", tags.get(1).getKey());
    }

    @Test
    public void eventAskingForTheRealtimeUploadStartsAPassThatTakesTheRequest() throws Exception {
        Event upload = Event.Companion.newBuilder().type("test").key("upload").value("v").build();
        // While a pass runs, the request is left for it to see.
        assertTrue(tracker.getMutex().tryLock(null));
        trackNow(upload);
        assertTrue(tracker.settings.contains(SessionEventTracker.REALTIME_UPLOAD));
        tracker.getMutex().unlock(null);

        // With the mutex free, the pass runs and removes the request from the settings.
        trackNow(upload);
        assertFalse(tracker.settings.contains(SessionEventTracker.REALTIME_UPLOAD));
    }

    @Test
    public void activityStartOpensASessionThatEndsInTheBackground() throws Exception {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        waitFor(() -> tracker.session != null && Session.TYPE_VALUE_FOREGROUND.equals(tracker.session.getType()));
        Session session = tracker.session;

        tracker.track(event("in"));
        waitFor(() -> dao().getTags(10).stream().anyMatch(tag -> "in".equals(tag.getKey())));
        RealtimeTag tag = onWorker(() -> dao().getTags(10)).stream().filter(t -> "in".equals(t.getKey())).findFirst().get();
        assertEquals(String.valueOf(session.getDbId()), tag.getSessionId());
        onWorker(() -> {
            SunDatabase database = injector.getMainComponent().getDatabase();
            database.runInTransaction(() -> {
                // 2001 extra tags push the table past the 2000 that the purge at the end of a
                // session keeps.
                for (int i = 0; i < 2001; i++) {
                    dao().insertTag(new RealtimeTag(0L, "old", "foreground", "ts", "test", "k" + i, null, null, null, null,
                            null, new java.util.HashMap<>(), null, null, null));
                }
            });
            return null;
        });

        activity.stop();
        // Stopping the activity ends the session, which is stored with its duration and tag count.
        waitFor(() -> tracker.session == null);
        Session stored = onWorker(() -> dao().getSession(session.getDbId()));
        assertNotNull(stored.getDurationInSecond());
        assertEquals(session.getRtTagsCount(), stored.getRtTagsCount());
        // Old events are purged down to the 2000 oldest tags, the session's kept (the backend calls'
        // own events come and go meanwhile, so the newest stored tag is what must have gone).
        assertTrue(onWorker(() -> dao().getTags(3000)).stream().noneMatch(t -> "k2000".equals(t.getKey())));
        assertTrue(onWorker(() -> dao().getTags(3000)).stream().anyMatch(t -> "in".equals(t.getKey())));

        // The next start opens a new session.
        activity.restart();
        waitFor(() -> tracker.session != null && Session.TYPE_VALUE_FOREGROUND.equals(tracker.session.getType()));
        // A new session must get a new database id.
        assertTrue(tracker.session.getDbId() != session.getDbId());
    }

    @Test
    public void activityStartCapturesTheReferrerCountsTheLaunchResetsTheLockAndSyncsTheNotificationFlag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PushConfigManager push = (PushConfigManager) injector.pushConfigManager.getValue();
        // Notifications stored as off with upload time 0, so the start's sync sees a change and
        // renews the time.
        onWorker(() -> {
            injector.getMainComponent().getDatabase().getIdentityPushDao()
                    .save(new DbPushConfiguration(push.transportName, null, false, null, 0L));
            return null;
        });
        AlertRepository lock = (AlertRepository) injector.analyticsComponent.getValue();
        // A lock taken through reserve, lock and done must be reset to FREE at the start, and the
        // group's live data must get FREE too.
        lock.masterStatus.reserve(1);
        lock.masterStatus.lock(1);
        lock.masterStatus.done(1);
        MutableLiveData group = new MutableLiveData();
        lock.groupLiveData.put(1, group);

        // A link on this host is referred as sun.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://u.example.com/offer"));
        Robolectric.buildActivity(Activity.class, intent).create().start();
        waitFor(() -> tracker.session != null && Session.TYPE_VALUE_FOREGROUND.equals(tracker.session.getType()));

        waitFor(() -> push.getPushConfiguration(push.transportName).getSystemNotificationEnabled());
        assertTrue(onWorker(() -> push.getPushConfiguration(push.transportName).getUploadTimeStamp()) > 0);
        waitFor(() -> "1".equals(SecurePrefs.readEncrypted(context, SecurePrefs.prefsName("services.core", false),
                "activity.launch", "0")));
        waitFor(() -> lock.masterStatus.getStatus() == LockStatus.FREE);
        // Lets main-thread work from the reset run before the group's value is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LockStatus.FREE, ((GroupLockStatus) group.getValue()).getStatus());
        assertEquals(new Referrer.UniversalLinkReferrer("sun", "https://u.example.com/offer"),
                injector.getNavigatorComponent().referrer);
    }

    @Test
    public void lockedAppLockIsKeptAtAStartAndAPlainLinkIsAnUnknownReferrer() throws Exception {
        AlertRepository lock = (AlertRepository) injector.analyticsComponent.getValue();
        lock.masterStatus.reserve(1);
        lock.masterStatus.lock(1);
        // With only reserve and lock, the start must keep the same status object, still LOCKED.
        Object locked = lock.masterStatus;
        // A link on any other host is referred as unknown.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/offer"));
        Robolectric.buildActivity(Activity.class, intent).create().start();

        waitFor(() -> tracker.session != null && Session.TYPE_VALUE_FOREGROUND.equals(tracker.session.getType()));
        waitFor(() -> injector.getNavigatorComponent().referrer != null);
        assertSame(locked, lock.masterStatus);
        assertEquals(LockStatus.LOCKED, lock.masterStatus.getStatus());
        assertEquals(new Referrer.UniversalLinkReferrer("unknown", "https://example.com/offer"),
                injector.getNavigatorComponent().referrer);
    }
}
