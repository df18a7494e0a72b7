package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.alerting.AlertingManager;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import measure.AlignmentLine;
import measure.HorizontalAlignmentLine;
import measure.MeasureResult;
import measure.VerticalAlignmentLine;
import node.LayoutPlaceable;
import runtime.Composer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {
    private static final Context context = RuntimeEnvironment.getApplication();

    private static int count(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM item")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * This calls the suspend withTransaction from Java. The runBlocking continuation is passed as
     * its last argument.
     */
    private static Object inTransaction(TestSunDatabase db, Function1 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) ->
                ServiceUtils.withTransaction(db, block, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void roomTransactionCommitsOrRollsBackAndQueryRuns() throws Exception {
        TestSunDatabase db = Room.inMemoryDatabaseBuilder(context, TestSunDatabase.class).build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();

        // The block runs inside an open transaction, and withTransaction returns the block's
        // result.
        Object result = inTransaction(db, continuation -> {
            assertTrue(sql.inTransaction());
            sql.execSQL("INSERT INTO item VALUES ('kept')");
            return "done";
        });
        assertEquals("done", result);
        assertEquals(1, count(sql));

        // A failing block ends the transaction without marking it successful, and the failure reaches the caller.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> inTransaction(db, continuation -> {
            sql.execSQL("INSERT INTO item VALUES ('dropped')");
            throw new IllegalStateException("boom");
        }));
        assertEquals("boom", failure.getMessage());
        // The count is still 1, because the 'dropped' row was rolled back.
        assertEquals(1, count(sql));

        // Room refuses queries on the main thread, which is the test thread here, unless this is
        // allowed.
        TestRoomDatabase other = Room.inMemoryDatabaseBuilder(context, TestRoomDatabase.class).allowMainThreadQueries().build();
        other.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO item VALUES ('a')");
        try (Cursor cursor = ServiceUtils.query(other, new SimpleSQLiteQuery("SELECT name FROM item WHERE name = ?",
                new Object[] {"a"}))) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void ftsSyncTriggersAloneAreDropped() {
        TestSunDatabase db = Room.inMemoryDatabaseBuilder(context, TestSunDatabase.class).build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Only the trigger named with Room's FTS sync prefix is dropped. "audit" must survive.
        sql.execSQL("CREATE TRIGGER room_fts_content_sync_item_BEFORE_DELETE BEFORE DELETE ON item BEGIN SELECT 1; END");
        sql.execSQL("CREATE TRIGGER audit AFTER INSERT ON item BEGIN SELECT 1; END");

        ServiceUtils.dropFtsSyncTriggers(sql);

        try (Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("audit", cursor.getString(0));
        }
    }

    /**
     * The shared factory needs this public no-argument constructor, which gives origin "class".
     */
    public static final class Model extends ViewModel {
        final String origin;

        public Model() {
            this("class");
        }

        Model(String origin) {
            this.origin = origin;
        }
    }

    static class Owner implements ViewModelStoreOwner {
        final ViewModelStore store = new ViewModelStore();

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }

    static final class OwnerWithDefaults extends Owner implements HasDefaultViewModelProviderFactory {
        @Override
        public Factory getDefaultViewModelProviderFactory() {
            // A factory that always builds a new Model marked "owner default", whatever class is
            // asked for.
            return new Factory() {
                @Override
                public ViewModel create(Class modelClass) {
                    return new Model("owner default");
                }
            };
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return Empty.INSTANCE;
        }
    }

    @Test
    public void viewModelPrefersTheGivenFactoryThenTheOwnersThenTheSharedOne() {
        Factory given = new Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return new Model("given");
            }
        };
        Owner plain = new Owner();
        OwnerWithDefaults withDefaults = new OwnerWithDefaults();
        Model[] models = new Model[4];
        new ComposeHost((Function2) (composer, changed) -> {
            Composer c = Composer.of(composer);
            KClass type = JvmClassMappingKt.getKotlinClass(Model.class);
            // A fresh owner is used so that no stored model hides the given factory.
            models[0] = (Model) ServiceUtils.viewModel(type, new Owner(), given, Empty.INSTANCE, c);
            models[1] = (Model) ServiceUtils.viewModel(type, withDefaults, null, Empty.INSTANCE, c);
            models[2] = (Model) ServiceUtils.viewModel(type, plain, null, Empty.INSTANCE, c);
            // This uses the same owner as models[2]. Its store already holds a Model, so the given
            // factory is not used.
            models[3] = (Model) ServiceUtils.viewModel(type, plain, given, Empty.INSTANCE, c);
            return Unit.INSTANCE;
        });
        assertEquals("given", models[0].origin);
        assertEquals("owner default", models[1].origin);
        assertEquals("class", models[2].origin);
        // The store keeps the model it made first for the owner.
        assertSame(models[2], models[3]);
    }

    static final class Node extends LayoutPlaceable {
        final Node child;
        final Map lines;
        final long position;
        boolean flagsSeen;

        Node(Node child, Map lines, long position) {
            this.child = child;
            this.lines = lines;
            this.position = position;
        }

        @Override public LayoutPlaceable getChild() { return child; }
        /**
         * The measure result exposes only this node's own lines.
         */
        @Override public MeasureResult getMeasureResult() { return () -> lines; }
        @Override public int calculateAlignmentLine(AlignmentLine line) {
            Integer value = (Integer) lines.get(line);
            // MIN_VALUE stands for a line the node does not have.
            return value == null ? Integer.MIN_VALUE : value;
        }
        @Override public long getPosition() { return position; }
        /**
         * This records whether both placement flags are set while the child is re-placed during
         * the line lookup.
         */
        @Override public void replace() { flagsSeen = shallowPlacing && child.placingForAlignment; }
    }

    @Test
    public void alignmentLinesOfTheChildAreOffsetAlongTheirAxis() {
        AlignmentLine baseline = new HorizontalAlignmentLine();
        AlignmentLine vertical = new VerticalAlignmentLine();
        AlignmentLine missing = new HorizontalAlignmentLine();
        Map childLines = new java.util.HashMap();
        childLines.put(baseline, 5);
        childLines.put(vertical, 5);
        // The child sits at x = 30, y = 7.
        Node child = new Node(null, childLines, ServiceUtils.packInts(30, 7));
        Node parent = new Node(child, Collections.singletonMap(missing, 2), 0L);

        // For a horizontal line, the child's 5 plus its y of 7 gives 12.
        assertEquals(12, ServiceUtils.calculateAlignmentLine(parent, baseline));
        assertTrue(parent.flagsSeen);
        // Both flags are cleared again after the lookup.
        assertFalse(parent.shallowPlacing || child.placingForAlignment);
        // For a vertical line, the child's 5 plus its x of 30 gives 35.
        assertEquals(35, ServiceUtils.calculateAlignmentLine(parent, vertical));
        // A line of the node's own result wins; a line nobody has is MIN_VALUE.
        assertEquals(2, ServiceUtils.calculateAlignmentLine(parent, missing));
        assertEquals(Integer.MIN_VALUE, ServiceUtils.calculateAlignmentLine(parent, new VerticalAlignmentLine()));
        // A node without a child cannot resolve a line it does not have, so this throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ServiceUtils.calculateAlignmentLine(child, baseline));
    }

    @Test
    public void okHttpHelpersMatchTheLibrary() {
        // Credentials.basic encodes in ISO-8859-1 by default. The non-ASCII pair checks that the
        // helper uses the same charset.
        assertEquals(Credentials.basic("user", "pass"), ServiceUtils.basicCredentials("user", "pass"));
        assertEquals(Credentials.basic("jos\u00e9", "p\u00e4ss", java.nio.charset.StandardCharsets.ISO_8859_1),
                ServiceUtils.basicCredentials("jos\u00e9", "p\u00e4ss"));
        assertFalse(ServiceUtils.permitsRequestBody("GET"));
        assertFalse(ServiceUtils.permitsRequestBody("HEAD"));
        assertTrue(ServiceUtils.permitsRequestBody("POST"));
        // Only the exact names "GET" and "HEAD" are refused, so lowercase "get" permits a body.
        assertTrue(ServiceUtils.permitsRequestBody("get"));
    }

    @Test
    public void messagingPreferencesAreTheApplicationsPrivateFile() {
        // commit writes synchronously, so the read below sees the value.
        ServiceUtils.messagingPreferences(context).edit().putBoolean("auto_init", true).commit();
        assertTrue(context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .getBoolean("auto_init", false));
    }

    @Test
    public void alertingNeedsTheManagerStarted() {
        AlertingManager started = AlertingManager.instance;
        // The shared static is put back below, so later tests see the started manager.
        AlertingManager.instance = null;
        IllegalStateException failure = assertThrows(IllegalStateException.class, ServiceUtils::alerting);
        assertEquals("Nimbus Notifier not initialized", failure.getMessage());
        AlertingManager.instance = started;
        assertSame(started, ServiceUtils.alerting());
    }
}
