package daoimpl;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.queries.EntityInsertAdapter;
import app.data.queries.MultiTableDeleteStatement;

import com.dalrera.android.services.core.sfr.database.Converter;
import com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity;
import com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity;
import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel;
import com.dalrera.android.services.core.sfr.ws.model.CdnWsResult;
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel;

import dao.ApplicationDao;
import dao.CdnWsResultDao;
import dao.MoreInfoDao;
import dao.SplashDao;
import dao.TutorialDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The CDN database's DAOs in one class, as CdnDatabase_Impl builds them: kind 15 applications, 16 service
 * results, 17 "more info", 18 splash settings and pictures, 19 tutorials. Inserts go through
 * {@link EntityInsertAdapter} (kinds 3 to 8), deletes and updates through {@link MultiTableDeleteStatement}
 * (kinds 14 to 22).
 */
public final class CdnDaoImpl implements ApplicationDao, CdnWsResultDao, MoreInfoDao, SplashDao, TutorialDao {
    public final RoomDatabase db;
    /**
     * Records which DAO CdnDatabase_Impl asked for; no method here reads it, so every interface
     * method works on any instance.
     */
    public final int kind;
    /**
     * Adapters and statements are created on first use and reused; both maps are touched only
     * while holding this instance's lock.
     */
    private final Map<Integer, EntityInsertAdapter> inserts = new HashMap<>();
    private final Map<Integer, MultiTableDeleteStatement> statements = new HashMap<>();

    public CdnDaoImpl(RoomDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    /**
     * Synchronized so two threads cannot create two adapters for the same kind.
     */
    private synchronized EntityInsertAdapter insert(int insertKind) {
        EntityInsertAdapter adapter = inserts.get(insertKind);
        if (adapter == null) {
            adapter = new EntityInsertAdapter(db, insertKind);
            inserts.put(insertKind, adapter);
        }
        return adapter;
    }

    /**
     * All entities are inserted in one transaction: an exception on any of them skips
     * setTransactionSuccessful, so none is kept.
     */
    private void insertAll(int insertKind, Iterable<?> entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insert(insertKind).insert(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the row id the adapter reports, and only once the transaction has been marked
     * successful.
     */
    private long insertOne(int insertKind, Object entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = insert(insertKind).insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs statement kind statementKind of MultiTableDeleteStatement with the given arguments. */
    private void execute(int statementKind, Object... args) {
        MultiTableDeleteStatement statement;
        // Only the lookup is locked; binding and execution happen outside the lock.
        synchronized (this) {
            statement = statements.get(statementKind);
            if (statement == null) {
                statement = new MultiTableDeleteStatement(db, statementKind);
                statements.put(statementKind, statement);
            }
        }
        db.assertNotSuspendingTransaction();
        // Acquire pairs with the release in the finally, so the statement is handed back even when
        // binding or execution throws.
        SupportSQLiteStatement st = statement.acquire();
        try {
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    st.bindNull(i + 1);
                } else if (arg instanceof byte[]) {
                    st.bindBlob(i + 1, (byte[]) arg);
                } else if (arg instanceof String) {
                    st.bindString(i + 1, (String) arg);
                } else if (arg instanceof Boolean) {
                    // Booleans are stored as 1 or 0, matching the "!= 0" reads of downloaded and
                    // is_dark.
                    st.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                } else {
                    st.bindLong(i + 1, ((Number) arg).longValue());
                }
            }
            // The transaction covers only the execution; binding has already finished.
            db.beginTransaction();
            try {
                st.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(st);
        }
    }

    private static String text(Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        return c.isNull(index) ? null : c.getString(index);
    }

    private static long number(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    private static byte[] blob(Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        return c.isNull(index) ? null : c.getBlob(index);
    }

    // ApplicationDao

    @Override
    public void insertApplications(List<ApplicationWsModel> applications) {
        // Insert kind 3 is the applications table.
        insertAll(3, applications);
    }

    @Override
    public List<ApplicationWsModel> getApplications() {
        List<ApplicationWsModel> result = new ArrayList<>();
        // Ordered by display_order; rows with equal order come back in no defined order.
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_application ORDER BY display_order", null)) {
            while (c.moveToNext()) {
                ApplicationWsModel app = new ApplicationWsModel();
                app.setTimestamp(number(c, "timestamp"));
                app.setPackageName(text(c, "packageName"));
                app.setAppName(text(c, "appName"));
                // display_order is narrowed to int, so a stored value beyond int range wraps.
                app.setOrder((int) number(c, "display_order"));
                app.setDescription(text(c, "description"));
                app.setAppIconUrl(text(c, "appIconUrl"));
                result.add(app);
            }
        }
        return result;
    }

    @Override
    public void deleteApplications() {
        execute(14);
    }

    // CdnWsResultDao

    @Override
    public void insertResult(CdnWsResult result) {
        insertOne(4, result);
    }

    @Override
    public CdnWsResult getResult(String service) {
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_cdn_ws_result WHERE service = ?", new Object[]{service})) {
            // No row for the service gives null; with several, the first the cursor returns is
            // used.
            if (!c.moveToFirst()) {
                return null;
            }
            // success is stored as an integer; any non-zero value reads as true.
            return new CdnWsResult(text(c, "service"), number(c, "success") != 0, number(c, "local_ts"),
                    text(c, "version"), text(c, "error_type"));
        }
    }

    @Override
    public void deleteResult(String service) {
        execute(15, service);
    }

    @Override
    public void deleteResults() {
        execute(16);
    }

    // MoreInfoDao

    @Override
    public void insertMoreInfo(List<MoreInfoDataEntity> entities) {
        insertAll(5, entities);
    }

    @Override
    public List<MoreInfoDataEntity> getMoreInfo(String device, String type) {
        List<MoreInfoDataEntity> result = new ArrayList<>();
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_more_info WHERE device = ? AND type = ?", new Object[]{device, type})) {
            while (c.moveToNext()) {
                MoreInfoDataEntity entity = new MoreInfoDataEntity(text(c, "device"), text(c, "type"), text(c, "version"));
                String languages = text(c, "language");
                // A NULL language column stays null rather than becoming an empty list.
                entity.language = languages == null ? null : Converter.getStringListFrom(languages);
                entity.languageDefault = text(c, "languageDefault");
                entity.file = text(c, "file");
                result.add(entity);
            }
        }
        return result;
    }

    @Override
    public void deleteMoreInfo() {
        execute(17);
    }

    // SplashDao

    @Override
    public void insertSettings(SplashSettingsWsModel settings) {
        insertOne(6, settings);
    }

    @Override
    public SplashSettingsWsModel getSettings() {
        // Only the row with the highest splash_version is read; older settings rows are ignored.
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_splash_settings ORDER BY splash_version DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            SplashSettingsWsModel settings = new SplashSettingsWsModel();
            settings.setSplashVersion((int) number(c, "splash_version"));
            settings.setLanguage(Converter.getStringListFrom(text(c, "language")));
            settings.setSize(Converter.getStringListFrom(text(c, "size")));
            settings.setOrientation(Converter.getStringListFrom(text(c, "orientation")));
            settings.setImages(Converter.getStringListFrom(text(c, "images")));
            settings.setSplashRun((int) number(c, "splash_run"));
            return settings;
        }
    }

    @Override
    public void deleteSettings() {
        execute(18);
    }

    @Override
    public void incrementSplashRun() {
        execute(19);
    }

    @Override
    public void insertPicture(SplashPictureWsModel picture) {
        insertOne(7, picture);
    }

    private List<SplashPictureWsModel> pictures(String where, Object[] args) {
        List<SplashPictureWsModel> result = new ArrayList<>();
        // where is concatenated into the SQL, so only fixed clauses from this class belong there;
        // values go through args.
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_splash_pictures WHERE " + where
                + " ORDER BY language, orientation, image_index", args)) {
            while (c.moveToNext()) {
                result.add(new SplashPictureWsModel((int) number(c, "version"), (int) number(c, "image_index"),
                        text(c, "language"), text(c, "orientation"), blob(c, "image")));
            }
        }
        return result;
    }

    @Override
    public SplashPictureWsModel getPicture(int version, int index, String language, String orientation) {
        // Several matches give the first in language, orientation and index order; no match gives
        // null.
        List<SplashPictureWsModel> found = pictures("version = ? AND image_index = ? AND language = ? AND orientation = ?",
                new Object[]{version, index, language, orientation});
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<SplashPictureWsModel> getPictures(int version) {
        return pictures("version = ?", new Object[]{version});
    }

    @Override
    public void deleteOldPictures(int version) {
        execute(20, version);
    }

    // TutorialDao

    @Override
    public long insertTutorial(TutorialDataEntity tutorial) {
        // Returns the row id the insert adapter reports for the new tutorial.
        return insertOne(8, tutorial);
    }

    @Override
    public List<TutorialDataEntity> getTutorials(String language, boolean dark) {
        List<TutorialDataEntity> result = new ArrayList<>();
        // dark is bound as 1 or 0 to match how is_dark is stored.
        try (Cursor c = db.query("SELECT * FROM dalrera_core_sfr_tutorial WHERE language = ? AND is_dark = ? ORDER BY display_order",
                new Object[]{language, dark ? 1 : 0})) {
            while (c.moveToNext()) {
                TutorialDataEntity t = new TutorialDataEntity();
                t.tutorialId = number(c, "tutorial_id");
                t.displayOrder = (int) number(c, "display_order");
                t.imageName = text(c, "image_name");
                t.image = blob(c, "image");
                t.downloaded = number(c, "downloaded") != 0;
                t.type = (int) number(c, "type");
                t.language = text(c, "language");
                t.applicationVersion = text(c, "application_version");
                t.size = text(c, "size");
                t.isDark = number(c, "is_dark") != 0;
                result.add(t);
            }
        }
        return result;
    }

    @Override
    public void deleteTutorials() {
        execute(21);
    }

    @Override
    public void updateTutorialImage(long tutorialId, byte[] image, boolean downloaded) {
        // Bound in this order as placeholders 1 to 3: the image (NULL when null), downloaded as 1
        // or 0, then the tutorial id.
        execute(22, image, downloaded, tutorialId);
    }
}
