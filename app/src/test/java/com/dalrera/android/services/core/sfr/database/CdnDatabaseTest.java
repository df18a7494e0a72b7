package com.dalrera.android.services.core.sfr.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity;
import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel;
import com.dalrera.android.services.core.sfr.ws.model.CdnWsResult;
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CdnDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every query goes to this one thread, because Room rejects queries on the main thread.
     * shutdownNow in close stops it after each test.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private CdnDatabase database;

    @After
    public void close() {
        // Null when a test fails before opening the database.
        if (database != null) {
            database.close();
        }
        io.shutdownNow();
    }

    /** Room refuses queries on the main thread, which is the test's thread here. */
    private <T> T off(Callable<T> work) throws Exception {
        // get() blocks until work ends. A failed assertion inside it comes back wrapped in an
        // ExecutionException, so it still fails the test.
        return io.submit(work).get();
    }

    private CdnDatabase open() {
        // Files at versions 4 and 5 go through these steps. Any version without a path is
        // recreated empty instead of failing to open.
        database = Room.databaseBuilder(context, CdnDatabase.class, "cdn-sr.db")
                .addMigrations(CdnDatabase.MIGRATION_4_TO_5)
                .addMigrations(CdnDatabase.MIGRATION_5_TO_6)
                .fallbackToDestructiveMigration()
                .build();
        return database;
    }

    private static Set<String> tables(SQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        // Only the module's prefix is listed, so Room's own table, android_metadata and
        // sqlite_sequence are left out.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'dalrera_core_sfr_%'", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void createdAtVersion7WithSixTablesAndEachDaoWritesAndReadsItsRows() throws Exception {
        CdnDatabase db = open();
        // Reading the version forces Room to create the file and schema. The raw connection below
        // needs the file to exist.
        int version = off(() -> db.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals(7, version);
        // A separate read-only connection lists the tables Room actually created, without going
        // through its DAOs.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("cdn-sr.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(new HashSet<>(Arrays.asList("dalrera_core_sfr_application", "dalrera_core_sfr_splash_settings",
                "dalrera_core_sfr_splash_pictures", "dalrera_core_sfr_tutorial", "dalrera_core_sfr_more_info",
                "dalrera_core_sfr_cdn_ws_result")), tables(raw));
        raw.close();

        off(() -> {
            ApplicationWsModel second = new ApplicationWsModel();
            second.setPackageName("b.app");
            second.setOrder(2);
            ApplicationWsModel first = new ApplicationWsModel();
            first.setPackageName("a.app");
            first.setAppName("A");
            first.setOrder(1);
            // The rows are inserted out of order. getApplications must return them by order, so
            // a.app with order 1 comes first.
            db.applicationDao().insertApplications(Arrays.asList(second, first));
            List<ApplicationWsModel> apps = db.applicationDao().getApplications();
            assertEquals("a.app", apps.get(0).getPackageName());
            assertEquals("A", apps.get(0).getAppName());
            db.applicationDao().deleteApplications();
            assertTrue(db.applicationDao().getApplications().isEmpty());

            db.cdnWsResultDao().insertResult(new CdnWsResult("tutorial", true, 5L, "v2", ""));
            // The same service key twice: the second row replaces the first rather than adding a
            // row or failing.
            db.cdnWsResultDao().insertResult(new CdnWsResult("tutorial", false, 6L, "v3", "http"));
            assertEquals(new CdnWsResult("tutorial", false, 6L, "v3", "http"), db.cdnWsResultDao().getResult("tutorial"));
            db.cdnWsResultDao().deleteResult("tutorial");
            assertNull(db.cdnWsResultDao().getResult("tutorial"));

            // Device and type are given upper-case and looked up lower-case. The entity must
            // lowercase both keys.
            MoreInfoDataEntity info = new MoreInfoDataEntity("TV", "Faq", "1");
            // The language list must come back as the same list in the same order.
            info.language = Arrays.asList("fr", "en");
            info.file = "faq.html";
            db.moreInfoDao().insertMoreInfo(Arrays.asList(info));
            MoreInfoDataEntity read = db.moreInfoDao().getMoreInfo("tv", "faq").get(0);
            assertEquals(Arrays.asList("fr", "en"), read.language);
            assertEquals("faq.html", read.file);
            // An unset languageDefault must stay null after storage.
            assertNull(read.languageDefault);

            SplashSettingsWsModel settings = new SplashSettingsWsModel();
            settings.setSplashVersion(3);
            settings.setLanguage(Arrays.asList("fr"));
            settings.setImages(Arrays.asList("a.png", "b.png"));
            db.splashDao().insertSettings(settings);
            // One increment on freshly inserted settings must read back as 1.
            db.splashDao().incrementSplashRun();
            SplashSettingsWsModel stored = db.splashDao().getSettings();
            assertEquals(1, stored.getSplashRun());
            assertEquals(Arrays.asList("a.png", "b.png"), stored.getImages());
            db.splashDao().insertPicture(new SplashPictureWsModel(2, 0, "fr", "landscape", new byte[]{1}));
            db.splashDao().insertPicture(new SplashPictureWsModel(3, 1, "fr", "landscape", new byte[]{2, 3}));
            // Pictures of versions below 3 are removed, and the version 3 picture stays.
            db.splashDao().deleteOldPictures(3);
            assertNull(db.splashDao().getPicture(2, 0, "fr", "landscape"));
            assertArrayEquals(new byte[]{2, 3}, db.splashDao().getPicture(3, 1, "fr", "landscape").image);

            TutorialDataEntity tutorial = new TutorialDataEntity();
            tutorial.language = "fr";
            tutorial.imageName = "t.png";
            // The generated tutorial_id is returned and then used as the key of the update.
            long id = db.tutorialDao().insertTutorial(tutorial);
            db.tutorialDao().updateTutorialImage(id, new byte[]{9}, true);
            TutorialDataEntity readTutorial = db.tutorialDao().getTutorials("fr", false).get(0);
            assertTrue(readTutorial.downloaded);
            assertArrayEquals(new byte[]{9}, readTutorial.image);
            // The boolean filter must leave this row out when true.
            assertTrue(db.tutorialDao().getTutorials("fr", true).isEmpty());
            return null;
        });
    }

    /**
     * clearAllTables must still work when called inside a transaction under TRUNCATE journaling.
     */
    @Test
    public void clearAllTablesRunsInsideATransactionWithoutWriteAheadLogging() throws Exception {
        // A low-memory device opens the database without write-ahead logging.
        database = Room.databaseBuilder(context, CdnDatabase.class, "cdn-sr.db")
                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                .build();
        CdnDatabase db = database;
        off(() -> {
            db.splashDao().insertPicture(new SplashPictureWsModel(1, 0, "fr", "landscape", new byte[]{1}));
            // clearAllTables is called inside runInTransaction, which is the case under test. The
            // insert before it gives it a row to remove.
            db.runInTransaction(db::clearAllTables);
            assertNull(db.splashDao().getPicture(1, 0, "fr", "landscape"));
            return null;
        });
    }

    @Test
    public void version4FileMigratesThroughVersion7KeepingItsRows() throws Exception {
        // The schema as version 4 had it: no service-result table, no is_dark on tutorials.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cdn-sr.db"), null);
        // The tables are created by hand as version 4 had them. Room then sees an old file and
        // migrates it instead of creating a fresh one.
        old.execSQL("CREATE TABLE `dalrera_core_sfr_application` (`timestamp` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `display_order` INTEGER NOT NULL, `description` TEXT NOT NULL, `appIconUrl` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        old.execSQL("CREATE TABLE `dalrera_core_sfr_splash_settings` (`splash_version` INTEGER NOT NULL, `language` TEXT NOT NULL, `size` TEXT NOT NULL, `orientation` TEXT NOT NULL, `images` TEXT NOT NULL, `splash_run` INTEGER NOT NULL, PRIMARY KEY(`splash_version`))");
        old.execSQL("CREATE TABLE `dalrera_core_sfr_splash_pictures` (`version` INTEGER NOT NULL, `image_index` INTEGER NOT NULL, `language` TEXT NOT NULL, `orientation` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`version`, `image_index`, `language`, `orientation`))");
        old.execSQL("CREATE TABLE `dalrera_core_sfr_tutorial` (`tutorial_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_order` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `image` BLOB, `downloaded` INTEGER NOT NULL, `type` INTEGER NOT NULL, `language` TEXT NOT NULL, `application_version` TEXT NOT NULL, `size` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `dalrera_core_sfr_more_info` (`device` TEXT NOT NULL, `type` TEXT NOT NULL, `version` TEXT NOT NULL, `language` TEXT, `languageDefault` TEXT, `file` TEXT, PRIMARY KEY(`device`, `type`, `version`))");
        // A fixed id of 7 shows the row was kept, not recreated. The values follow the column
        // order of the CREATE above.
        old.execSQL("INSERT INTO `dalrera_core_sfr_tutorial` VALUES (7, 1, 'kept.png', NULL, 0, 1, 'fr', '1.0', 'xl')");
        // setVersion writes the user_version Room reads to choose migrations. The file must be
        // closed before Room opens it.
        old.setVersion(4);
        old.close();

        CdnDatabase db = open();
        off(() -> {
            TutorialDataEntity kept = db.tutorialDao().getTutorials("fr", false).get(0);
            assertEquals(7, kept.tutorialId);
            assertEquals("kept.png", kept.imageName);
            // is_dark did not exist at version 4. Rows already there must read back as false.
            assertFalse(kept.isDark);
            // The service-result table must exist after migrating, though version 4 had none.
            db.cdnWsResultDao().insertResult(new CdnWsResult("tutorial", true, 1L, "v1", ""));
            assertEquals("v1", db.cdnWsResultDao().getResult("tutorial").getVersion());
            return null;
        });
    }
}
