package app.sync;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.RealtimeTag;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.device.identity.DeviceIdentifiers;
import app.services.core.ServicesInjector;

/** The start's services container and its database, reached off the main thread as Room requires. */
abstract class SyncTestBase {
    /**
     * One thread, so all database work is serialized and kept off the test's thread.
     */
    final ExecutorService worker = Executors.newSingleThreadExecutor();
    ServicesInjector injector;
    SyncManager sync;
    SunDatabase database;
    String deviceId;

    @Before
    public void setUp() throws Exception {
        injector = ServicesInjector.getInstance();
        sync = injector.getNavigatorComponent();
        database = background(() -> injector.getMainComponent().getDatabase());
        deviceId = DeviceIdentifiers.getDeviceId(RuntimeEnvironment.getApplication());
    }

    <T> T background(Callable<T> body) throws Exception {
        // A stuck call fails the test after 30 s instead of blocking it.
        return worker.submit(body).get(30, TimeUnit.SECONDS);
    }

    void await(Callable<Boolean> condition) throws Exception {
        // The condition is retried on the worker thread for up to 20 s, with the main looper idled
        // in between.
        long end = System.currentTimeMillis() + 20000;
        while (!background(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // WorkManager and LiveData post to the main looper, which the test's thread runs.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The WsResult rows of one service, oldest first, as "success errorType errorCode message". */
    String rows(int service) {
        StringBuilder rows = new StringBuilder();
        // rows queries directly, so it must run on the worker thread, through results or inside
        // await.
        try (Cursor c = database.query("SELECT success, errorType, error_code, error_message FROM WsResult WHERE service = ? ORDER BY local_ts",
                new Object[]{service})) {
            while (c.moveToNext()) {
                // A NULL column is read as a null String, and StringBuilder writes that as "null".
                // So "0 1 null null;" means no error code and no message.
                rows.append(c.getInt(0)).append(' ').append(c.getString(1)).append(' ').append(c.getString(2)).append(' ').append(c.getString(3)).append(';');
            }
        }
        return rows.toString();
    }

    String results(int service) throws Exception {
        return background(() -> rows(service));
    }

    RealtimeTag tag(String session, String type, String key) {
        // The value holds a newline, which the upload path turns into "v 1".
        return new RealtimeTag(0L, session, "app", null, type, key, "v\n1", null, null, null, null, null, null, null, null, 8, null);
    }

    Object upload() throws Exception {
        // runBlocking on the worker thread waits for the suspend call, so the result is final when
        // returned.
        return background(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.uploadRealtimeTags(c)));
    }

}
