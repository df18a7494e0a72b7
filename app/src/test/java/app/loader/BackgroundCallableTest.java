package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import app.history.LogcatRequest;
import app.history.ScriptRequest;
import app.data.queries.TagSessionDao;
import app.services.core.SunDatabaseHolder;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;
import com.dalrera.android.services.core.internal.data.db.CustomDataEntity;
import com.dalrera.android.services.core.internal.data.db.CustomDataType;
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import dao.HistoryDao;
import entity.DataRequestEntity;
import events.EventStatus;
import events.HistoryEvent;
import settings.ApplicationSettings;
import steps.StepStatus;
import steps.StepValue;
import steps.TriggerType;
import time.TimeValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundCallableTest {
    /**
     * Newest first, so the row received at 2_000 comes before the one received at 1_000.
     */
    private static final String HISTORY = "SELECT * FROM data_request ORDER BY request_received_timestamp DESC";

    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses the main thread for its statements, so the database work runs on a worker. */
    private static <T> T offMain(Callable<T> body) throws Exception {
        // Each call gets its own single worker thread, which is shut down whether the body returns
        // or throws.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(body).get();
        } catch (ExecutionException e) {
            // Rethrows the body's own exception instead of the ExecutionException wrapper, so
            // assertions see the original type.
            throw (Exception) e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    private HistoryDao history() {
        // A fresh in-memory database on every call, so tests share no rows; main-thread queries
        // are allowed so the history tests can run on the test thread.
        return Room.inMemoryDatabaseBuilder(context, HistoryDatabase.class).allowMainThreadQueries().build().historyDao();
    }

    @Test
    public void historyRowsAreInsertedAndReadBackNewestFirstAsEvents() {
        HistoryDao dao = history();
        // Finished request: received at 1_000 ms, with both steps succeeding and their times and
        // paths filled.
        dao.insert(new DataRequestEntity(LogcatRequest.INSTANCE, 1_000L, TriggerType.PUSH, 1_500L, 200L,
                "/files/logcat.zip", "uploadedFiles/logcat.zip", StepValue.SUCCESS, StepStatus.SUCCESS, StepStatus.SUCCESS, null));
        // Failed request received later, at 2_000 ms, with no step times or paths and an error
        // code.
        dao.insert(new DataRequestEntity(new ScriptRequest("http://127.0.0.1/s.sh"), 2_000L, TriggerType.DEEPLINK, null, null, null, null,
                StepValue.FAILURE, StepStatus.FAILURE, StepStatus.WAITING, "ERROR_ZIP_CREATION"));

        // The number picks the DAO call: 11 runs the given query and maps each row to a
        // HistoryEvent.
        List<?> rows = (List<?>) new BackgroundCallable(11, dao, RoomSQLiteQuery.acquire(HISTORY, 0)).call();

        assertEquals(2, rows.size());
        HistoryEvent failed = (HistoryEvent) rows.get(0);
        // The event id is the received timestamp.
        assertEquals(2_000L, failed.id);
        assertSame(EventStatus.FAILURE, failed.status);
        assertEquals("http://127.0.0.1/s.sh", ((ScriptRequest) failed.origin).scriptUri);
        assertSame(TriggerType.DEEPLINK, failed.kind);
        assertSame(events.StepStatus.FAILURE, failed.firstState);
        // A missing duration stays null rather than turning into zero.
        assertEquals(null, failed.firstTime);
        assertSame(events.StepStatus.WAITING, failed.secondState);
        assertEquals("ERROR_ZIP_CREATION", failed.errorMessage);
        HistoryEvent done = (HistoryEvent) rows.get(1);
        assertEquals(LogcatRequest.INSTANCE, done.origin);
        // Durations are compared by their raw value.
        assertEquals(TimeValue.ofMillis(1_500L).raw, done.firstTime.raw);
        assertEquals("/files/logcat.zip", done.firstDetail);
        assertEquals(TimeValue.ofMillis(200L).raw, done.secondTime.raw);
        assertEquals("uploadedFiles/logcat.zip", done.secondDetail);
    }

    @Test
    public void anUnknownStoredStatusFailsTheHistoryQuery() {
        HistoryDao requests = history();
        // The raw insert skips the DAO and stores 'LOST' as global_status. Mapping that row must
        // throw IllegalArgumentException instead of skipping or defaulting it.
        requests.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO data_request (request_type, request_received_timestamp, request_source, global_status, processing_status, upload_status) VALUES (?, 1, 'PUSH', 'LOST', 'SUCCESS', 'SUCCESS')",
                new Object[]{dao.DataRequestDao.toJson(LogcatRequest.INSTANCE)});
        assertThrows(IllegalArgumentException.class, () -> new BackgroundCallable(11, requests, RoomSQLiteQuery.acquire(HISTORY, 0)).call());
    }

    @Test
    public void customDataIsReadByTypeAndSessionsAndTagsAreWritten() throws Exception {
        // A real database from the holder; it is closed in the finally block so later tests start
        // clean.
        SunDatabase database = new SunDatabaseHolder(new ApplicationSettings(context, true, false)).getDatabase();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO CustomData (type, key, value) VALUES ('CUSTOM_DATA_STRING', 'k1', 'v1'), ('CUSTOM_DATA_DOUBLE', 'k2', '2.5')");
            // queryByType is a suspend function, so runBlocking supplies the continuation from
            // Java.
            Object rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> database.getRealtimeTagDao().queryByType(CustomDataType.CUSTOM_DATA_DOUBLE, continuation));
            assertEquals(List.of(new CustomDataEntity(CustomDataType.CUSTOM_DATA_DOUBLE, "k2", "2.5")), rows);
            // The DAO's plain-query role: its arguments are bound by type when Room runs it.
            assertEquals(1, (int) offMain(() -> {
                // count(*) always yields exactly one row, so moveToFirst lands on the answer.
                try (android.database.Cursor cursor = database.query(new app.data.queries.RealtimeTagDao("SELECT count(*) FROM CustomData WHERE type=? AND value=?", new Object[]{"CUSTOM_DATA_DOUBLE", "2.5"}))) {
                    cursor.moveToFirst();
                    return cursor.getInt(0);
                }
            }));

            TagSessionDao dao = database.getTagSessionDao();
            Session session = new Session();
            session.setType(Session.TYPE_VALUE_FOREGROUND);
            // Call 4 inserts the session and returns its new row id.
            long sessionId = offMain(() -> (Long) new BackgroundCallable(4, dao, session).call());
            assertEquals(Session.TYPE_VALUE_FOREGROUND, offMain(() -> dao.getSession(sessionId)).getType());

            for (String key : new String[]{"a", "b"}) {
                // The two tags differ only in their key.
                RealtimeTag tag = new RealtimeTag(0, "s1", "fg", "2026-01-01T00:00:00.000Z", "evt", key, "v", null, null, null, 12, new HashMap<>(), "15", "1.0", new Network("208", "wifi"));
                // Call 3 inserts one tag and returns Unit.
                assertSame(kotlin.Unit.INSTANCE, offMain(() -> new BackgroundCallable(3, dao, tag).call()));
            }
            List<RealtimeTag> stored = offMain(() -> dao.getTags(10));
            assertEquals(2, stored.size());
            // A sent batch is deleted in one transaction; the count is the rows that went.
            assertEquals(2, (int) offMain(() -> (Integer) new BackgroundCallable(2, dao, stored).call()));
            // The delete leaves no tags behind.
            assertEquals(0, (int) offMain(dao::countTags));
        } finally {
            database.close();
        }
    }

    @Test
    public void aLoadIsReturnedAndPostedAndAFailedOneMarksTheJobCancelled() {
        // Runnable::run executes posted work at once on the calling thread, so the load finishes
        // inside call().
        AsyncJob loaded = new AsyncJob(new LoaderCore(Runnable::run, () -> "rows"));
        assertEquals("rows", new BackgroundCallable(loaded).call());
        assertTrue(loaded.taskInvoked.get());

        AsyncJob failing = new AsyncJob(new LoaderCore(Runnable::run, () -> {
            throw new IOException("unreadable");
        }));
        // The checked IOException comes out wrapped in a RuntimeException, and the job is left
        // marked cancelled.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new BackgroundCallable(failing).call());
        assertTrue(error.getCause() instanceof IOException);
        assertTrue(failing.cancelled.get());
    }
}
