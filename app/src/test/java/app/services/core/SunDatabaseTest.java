package app.services.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalrera.android.services.common.api.data.Configuration;
import com.dalrera.android.services.common.api.data.StatusAction;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.Polls;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.ServerResponse;
import com.dalrera.android.services.core.internal.data.Session;
import com.dalrera.android.services.core.internal.data.WsInitApp;
import com.dalrera.android.services.core.internal.data.WsResult;
import com.dalrera.android.services.core.internal.data.WsResultId;
import com.dalrera.android.services.core.internal.data.db.IdentityEntity;
import com.dalrera.android.services.core.internal.data.db.StatusEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.queries.ConfigurationDao;
import app.data.queries.TagSessionDao;
import app.device.identity.DbPasswordStore;
import settings.ApplicationSettings;

@RunWith(RobolectricTestRunner.class)
public class SunDatabaseTest {
    private Context context;
    private SunDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (database != null) {
            // Closing releases the file, so the next test can open or delete sun-sr.db.
            database.close();
        }
        worker.shutdown();
    }

    private interface Body {
        void run() throws Exception;
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, so each test's database work runs on a worker. */
    private void offMain(Body body) throws Exception {
        try {
            worker.submit(() -> {
                body.run();
                return null;
            }).get();
        } catch (ExecutionException e) {
            // Rethrows the worker's own failure instead of the ExecutionException wrapper.
            throw (Exception) e.getCause();
        }
    }

    private SunDatabase open() {
        database = new SunDatabaseHolder(new ApplicationSettings(context, true, false)).getDatabase();
        return database;
    }

    private static RealtimeTag tag(String key, HashMap<String, String> kv) {
        // A tag carrying every field, so the kv map and network survive a round trip.
        return new RealtimeTag(0, "s1", "fg", "2026-01-01T00:00:00.000Z", "evt", key, "v", null, null, null, 12, kv, "15", "1.0", new Network("208", "wifi"));
    }

    private static Set<String> tables(SupportSQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        // sqlite_master lists every table in the file.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @Test
    public void holderOpensTheDatabaseOnceWithEveryTable() throws Exception {
        offMain(() -> {
            SunDatabaseHolder holder = new SunDatabaseHolder(new ApplicationSettings(context, true, false));
            database = holder.getDatabase();
            // A second call must return the same instance: the holder opens the database only
            // once.
            assertSame(database, holder.getDatabase());
            assertTrue(context.getDatabasePath("sun-sr.db").exists());
            assertTrue(tables(database.getOpenHelper().getWritableDatabase()).containsAll(Arrays.asList(
                    "init_app_response", "init_app_status", "ConfigurationEntry", "identity", "GAdId", "Session",
                    "RealtimeTag", "RequestConfiguration", "WsResult", "DbPushConfiguration", "CustomData")));
        });
    }

    @Test
    public void unreadableFileIsDeletedAndOpenedAgain() throws Exception {
        offMain(() -> {
            File file = context.getDatabasePath("sun-sr.db");
            file.getParentFile().mkdirs();
            // 4096 zero bytes then text: a file SQLite cannot read. Opening must delete it and
            // create a fresh one, so the insert succeeds.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[4096]);
                out.write("not a database".getBytes());
            }
            open().getGAdIdDao().insertResult(new WsResult(WsResultId.INIT_APP, true));
            assertEquals(1, count("WsResult"));
        });
    }

    @Test
    public void encryptedOpenNeedsTheStoredPassword() throws Exception {
        offMain(() -> {
            char[] password = DbPasswordStore.getPassword(context, "services.core");
            DbFactoryProvider provider = new DbFactoryProvider(new ApplicationSettings(context, false, true));
            database = SunDatabase.create(context, provider.createOpenHelperFactory(password));
            database.getOpenHelper().getWritableDatabase();
            database.close();
            // A different password must fail at open time, when the writable database is first
            // requested.
            SunDatabase other = SunDatabase.create(context, provider.createOpenHelperFactory("another".toCharArray()));
            assertThrows(RuntimeException.class, () -> other.getOpenHelper().getWritableDatabase());
            // Reopening with the stored password must still work, so the failed attempt left the
            // file usable.
            database = SunDatabase.create(context, provider.createOpenHelperFactory(password));
            database.getOpenHelper().getWritableDatabase();
        });
    }

    private int count(String table) {
        // The table name is concatenated into the query, so only the fixed names used here are
        // passed.
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void requestConfigurationAndResultsAreStored() throws Exception {
        offMain(() -> {
            open();
            assertNull(database.getGAdIdDao().getConfiguration());
            database.getGAdIdDao().insertConfiguration(new RequestConfiguration(1, 2, 3, 4, 5, 6, "dev"));
            // A second configuration replaces the first: only one row exists, and it reads back 7
            // and dev2.
            database.getGAdIdDao().insertConfiguration(new RequestConfiguration(1, 7, 3, 4, 5, 6, "dev2"));
            RequestConfiguration read = database.getGAdIdDao().getConfiguration();
            assertEquals(7, read.getPushConfigurationChangedTimestamp());
            assertEquals("dev2", read.getLastDeviceId());
            database.getGAdIdDao().insertResult(new WsResult(WsResultId.INIT_APP, false, 1));
            // Both results are for INIT_APP, the primary key, so the second replaces the first and
            // one row remains.
            database.getGAdIdDao().insertResult(new WsResult(WsResultId.INIT_APP, true, null, null, 5L, 404, "gone"));
            assertEquals(1, count("WsResult"));
        });
    }

    @Test
    public void initAppResponseStatusAndConfigurationAreStored() throws Exception {
        offMain(() -> {
            ConfigurationDao dao = (ConfigurationDao) open().getInitAppStatusDao();
            assertNull(dao.getLastInitAppTimes());
            ServerResponse times = new ServerResponse();
            times.serverTimestamp = 100;
            times.deviceTimestamp = 160;
            // Server time 100, device time 160: the last init times must read back device time
            // 160.
            dao.insertInitAppResponse(new WsInitApp.Response(0, times, new Polls(3, 1)));
            assertEquals(160, database.getInitAppStatusDao().getLastInitAppTimes().deviceTimestamp);
            assertEquals(3, dao.getInitAppResponse().polls.getNps());
            dao.insertStatus(new StatusEntity(0, StatusAction.ACTION_UPGRADE_MODE_RECOMMENDED, "upgrade", null, 2));
            assertEquals(StatusAction.ACTION_UPGRADE_MODE_RECOMMENDED, dao.getStatus().action);
            // Two entries share (sun, checkTimeRange). The later value 1200 replaces 900, and a
            // null value is stored as null, so two entries remain.
            dao.insertConfigurationEntries(Arrays.asList(new Configuration.ConfigurationEntry("sun", "checkTimeRange", "900"),
                    new Configuration.ConfigurationEntry("sun", "checkTimeRange", "1200"), new Configuration.ConfigurationEntry("sun", "empty", null)));
            List<Configuration.ConfigurationEntry> entries = dao.getConfigurationEntries();
            assertEquals(2, entries.size());
            assertEquals("1200", entries.get(0).getValue());
            assertNull(entries.get(1).getValue());
            // clear must empty the response, the status and the configuration entries together.
            dao.clear();
            assertNull(dao.getInitAppResponse());
            assertNull(dao.getStatus());
            assertTrue(dao.getConfigurationEntries().isEmpty());
        });
    }

    @Test
    public void identitiesAndPushConfigurationAreStored() throws Exception {
        offMain(() -> {
            open();
            database.getIdentityPushDao().replaceIdentities(1, Arrays.asList(new IdentityEntity(1, 2, "u1", true, null), new IdentityEntity(1, 3, "u2", false, null)));
            // Replacing category 1 drops its previous two rows, so one identity row remains.
            database.getIdentityPushDao().replaceIdentities(1, Arrays.asList(new IdentityEntity(1, 4, "u3", true, null)));
            assertEquals(1, count("identity"));
            database.getIdentityPushDao().save(new DbPushConfiguration("firebase", "tok", true, null, 10L));
            // Saving under the same connector replaces the row. false is stored as 0.
            database.getIdentityPushDao().save(new DbPushConfiguration("firebase", "tok2", false, "pid", 20L));
            try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("SELECT push_configuration_token, push_configuration_system_enabled, push_id FROM DbPushConfiguration")) {
                assertEquals(1, cursor.getCount());
                cursor.moveToFirst();
                assertEquals("tok2", cursor.getString(0));
                assertEquals(0, cursor.getInt(1));
                assertEquals("pid", cursor.getString(2));
            }
        });
    }

    @Test
    public void realtimeTagsAreCountedReadOldestFirstTrimmedAndDeleted() throws Exception {
        offMain(() -> {
            TagSessionDao dao = open().getTagSessionDao();
            HashMap<String, String> kv = new HashMap<>();
            kv.put("screen", "home");
            dao.insertTag(tag("a", kv));
            dao.insertTag(tag("b", null));
            dao.insertTag(tag("c", null));
            assertEquals(3, dao.countTags());
            // Tags are read oldest first and limited to n. A null kv map stays null.
            List<RealtimeTag> tags = dao.getTags(2);
            assertEquals(Arrays.asList("a", "b"), Arrays.asList(tags.get(0).getKey(), tags.get(1).getKey()));
            assertEquals("home", tags.get(0).getKvStore().get("screen"));
            assertNull(tags.get(1).getKvStore());
            assertEquals("wifi", tags.get(0).getNetwork().getBearer());
            // deleteTags returns how many rows it removed.
            assertEquals(2, dao.deleteTags(tags));
            assertEquals("c", dao.getTags(10).get(0).getKey());
            // Trimming one tag removes nothing.
            assertEquals(0, dao.trimTags());
            for (int i = 0; i < 2001; i++) {
                dao.insertTag(tag("t" + i, null));
            }
            // 1 plus 2001 gives 2002 tags. The 2 newest are trimmed, so 2000 remain and the
            // oldest, c, is kept.
            assertEquals(2, dao.trimTags());
            assertEquals(2000, dao.countTags());
            assertEquals("c", dao.getTags(1).get(0).getKey());
            assertEquals(2000, dao.deleteAllTags());
        });
    }

    @Test
    public void sessionsAreStoredAndCounted() throws Exception {
        offMain(() -> {
            TagSessionDao dao = open().getTagSessionDao();
            Session session = new Session();
            session.setType("fg");
            session.setTsInMillis(1234L);
            long id = dao.insertSession(session);
            // The count comes first and then the session id.
            dao.setTagsCount(7, id);
            Session read = dao.getSession(id);
            assertEquals("fg", read.getType());
            assertEquals(7, read.getRtTagsCount());
            // An unknown id reads as null, not an exception.
            assertNull(dao.getSession(id + 1));
        });
    }

    @Test
    public void clearAllTablesEmptiesEveryTable() throws Exception {
        offMain(() -> {
            open().getIdentityPushDao().save(new DbPushConfiguration("hms", "t", true, null, 1L));
            database.getTagSessionDao().insertTag(tag("a", null));
            database.clearAllTables();
            assertEquals(0, count("DbPushConfiguration"));
            assertEquals(0, count("RealtimeTag"));
        });
    }

    @Test
    public void version5DatabaseMigratesWithItsRows() throws Exception {
        offMain(() -> {
            // The app's start opens its database in the background: that one goes first.
            ServicesInjector.getInstance().getMainComponent().getDatabase().close();
            context.deleteDatabase("sun-sr.db");
            File file = context.getDatabasePath("sun-sr.db");
            file.getParentFile().mkdirs();
            // The version 5 schema and rows are built with plain SQLite, then stamped with user
            // version 5, so open below must migrate them.
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
            old.execSQL("CREATE TABLE Tag (id INTEGER PRIMARY KEY, tag_info TEXT)");
            old.execSQL("CREATE TABLE init_app_response (id INTEGER NOT NULL, server_timestamp INTEGER, device_timestamp INTEGER, nps INTEGER, redirectToStore INTEGER, PRIMARY KEY(id))");
            old.execSQL("CREATE TABLE init_app_status (id INTEGER NOT NULL, app_action INTEGER NOT NULL, message TEXT, url TEXT, count INTEGER NOT NULL, PRIMARY KEY(id))");
            old.execSQL("CREATE TABLE ConfigurationEntry (name TEXT NOT NULL, key TEXT NOT NULL, value TEXT, PRIMARY KEY(name, key))");
            old.execSQL("CREATE TABLE identity (category INTEGER NOT NULL, type INTEGER NOT NULL, userId TEXT NOT NULL, isNetworkAuthenticated INTEGER NOT NULL, userProfile TEXT, PRIMARY KEY(category, type))");
            old.execSQL("CREATE TABLE GAdId (id INTEGER NOT NULL, googleAdIdEnabled INTEGER NOT NULL, googleAdIdAuthorized INTEGER NOT NULL, googleAdId TEXT, PRIMARY KEY(id))");
            old.execSQL("CREATE TABLE Session (session_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, session_ts INTEGER, session_type TEXT, session_trigger TEXT, session_duration INTEGER, session_application TEXT, session_os TEXT, session_device TEXT, session_network TEXT)");
            old.execSQL("CREATE TABLE RealtimeTag (dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, rt_tag_session_id TEXT, rt_tag_session_type TEXT, rt_tag_ts TEXT, rt_tag_type TEXT, rt_tag_key TEXT, rt_tag_value TEXT, rt_tag_identity TEXT, rt_tag_line TEXT, rt_tag_order TEXT, rt_tag_duration_ms INTEGER, rt_tag_kv TEXT, rt_tag_os TEXT, rt_tag_device TEXT, rt_tag_network TEXT)");
            old.execSQL("CREATE TABLE RequestConfiguration (dbId INTEGER NOT NULL, push_configuration_changed_ts INTEGER NOT NULL, push_configuration_uploaded_ts INTEGER NOT NULL, identities_changed_ts INTEGER NOT NULL, identities_uploaded_ts INTEGER NOT NULL, PRIMARY KEY(dbId))");
            old.execSQL("CREATE TABLE WsResult (service INTEGER NOT NULL, success INTEGER NOT NULL, errorType INTEGER, server_ts TEXT, local_ts INTEGER NOT NULL, error_code INTEGER, error_message TEXT, PRIMARY KEY(service))");
            old.execSQL("CREATE TABLE DbPushConfiguration (push_configuration_connector TEXT NOT NULL, push_configuration_token TEXT, push_id TEXT, upload_timestamp INTEGER NOT NULL, PRIMARY KEY(push_configuration_connector))");
            old.execSQL("INSERT INTO Session (session_id, session_type, session_trigger) VALUES (5, 'fg', 'launch')");
            old.execSQL("INSERT INTO RequestConfiguration VALUES (1, 2, 3, 4, 5)");
            old.execSQL("INSERT INTO DbPushConfiguration VALUES ('firebase', 'tok', NULL, 9)");
            old.setVersion(5);
            old.close();
    
            // After migration the old rows remain. New columns default to 0 and the empty string,
            // Tag is dropped, and CustomData exists but is empty.
            open();
            assertEquals("fg", database.getTagSessionDao().getSession(5).getType());
            RequestConfiguration configuration = database.getGAdIdDao().getConfiguration();
            assertEquals(2, configuration.getPushConfigurationChangedTimestamp());
            assertEquals(0, configuration.getConsentsChangedTimestamp());
            assertEquals("", configuration.getLastDeviceId());
            assertEquals(1, count("DbPushConfiguration"));
            assertFalse(tables(database.getOpenHelper().getWritableDatabase()).contains("Tag"));
            assertEquals(0, count("CustomData"));
        });
    }
}
