/*
 * Runs one background job chosen by the integer type given at construction and returns that job's
 * result from call(). The jobs are: finishing an asynchronous loader run, Room reads and
 * transactional writes over several DAOs, deleting or sending cached crash reports, analytics
 * lookups, and reading or inserting data-request history rows. The target and argument fields mean
 * different things per type. Each branch casts target to the DAO, controller, service or job it
 * expects, and casts argument to its query, entity, flag or metadata. A type paired with the wrong
 * objects therefore fails with a ClassCastException inside call(). For type 11, finalize()
 * releases the query argument.
 */
package app.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.data.queries.TagSessionDao;
import app.data.queries.RealtimeTagDao;
import app.data.queries.SessionInsertAdapter;
import roomsupport.EntityUpdateAdapter;

import core.CollectionGate;
import core.CrashWorker;
import core.ReportController;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;
import com.dalrera.android.services.core.internal.data.db.CustomDataEntity;
import com.dalrera.android.services.core.internal.data.db.CustomDataType;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import reports.ReportSendTask;
import reports.SendReportsContinuation;

import analytics.AnalyticsRunner;
import analytics.AnalyticsService;
import analytics.AnalyticsStore;
import analytics.AppMetadata;
import analytics.ConsentState;
import app.measurement.ConsentType;
import com.sfr.androidtv.toolbox.repository.history.database.HistoryConverters;
import analytics.SettingsHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.DataRequestType;
import app.history.DataRequestTypeAdapter;
import steps.TriggerType;

import files.ReportDirectories;
import files.ReportPersistence;

import settings.Settings;

import dao.DataRequestDao;

import entity.DataRequestEntity;

import androidx.room.util.DBUtil;

/**
 * The Callable is raw, so call() returns Object and each branch boxes its result or returns
 * Unit.INSTANCE or null.
 */
public final class BackgroundCallable implements Callable {
    /**
     * Types 0 through 11 have their own branches; any other value falls to the default branch,
     * which inserts a DataRequestEntity.
     */
    public final int type;
    public final Object target;
    /**
     * Left non-final because the AsyncJob constructor never sets it, so it stays null for loader
     * jobs.
     */
    public Object argument;

    public BackgroundCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a loader job: type 0 with no argument, since call() reads only the job's own loader.
     */
    public BackgroundCallable(AsyncJob job) {
        this.type = 0;
        this.target = job;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                // taskInvoked is set before any work, so TaskFuture.done() can tell that call()
                // ran and that the result is posted from here rather than there.
                AsyncJob async = (AsyncJob) this.target;
                async.taskInvoked.set(true);
                Object loaded = null;
                try {
                    // Priority 10 is the platform's background level, so loading does not compete
                    // with the UI thread.
                    Process.setThreadPriority(10);
                    loaded = async.loader.loadInBackground();
                    // Pushes any binder commands this thread has queued before it returns to the
                    // pool.
                    Binder.flushPendingCommands();
                } catch (Throwable error) {
                    // A failure marks the job cancelled, so TaskHandler delivers nothing from it,
                    // and the rethrow lets the FutureTask record the error for TaskFuture.done().
                    async.cancelled.set(true);
                    throw error;
                } finally {
                    // The finally block posts even on failure, with loaded still null, so a job
                    // that started always sends one result message.
                    async.postResult(loaded);
                }
                return loaded;
            }
            case 1: {
                RealtimeTagDao dao = (RealtimeTagDao) this.target;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.argument;
                // Runs the query directly on the DAO's database, with no cursor copy and no
                // cancellation signal.
                Cursor cursor = DBUtil.query((RoomDatabase) dao.value, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    // The list is presized to the row count, and an empty cursor returns it empty
                    // on the first moveToNext.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            Object result = arrayList;
                            return result;
                        }

                        // Unknown stored type names fall back to CUSTOM_DATA_UNKNOWN.
                        CustomDataType dataType;
                        try {
                            // valueOf throws both for a name with no matching constant and for a
                            // NULL column, and either case is caught below.
                            dataType = CustomDataType.valueOf(cursor.getString(columnIndexOrThrow));
                        } catch (Exception e) {
                            dataType = CustomDataType.CUSTOM_DATA_UNKNOWN;
                        }

                        arrayList.add(new CustomDataEntity(
                                dataType,
                                cursor.getString(columnIndexOrThrow2),
                                cursor.getString(columnIndexOrThrow3)));
                    }
                } finally {
                    // Both run on every exit path, so the cursor is closed and the query returned
                    // to Room even when a column lookup throws.
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                TagSessionDao dao = (TagSessionDao) this.target;
                RoomDatabase database = (RoomDatabase) dao.database;
                // A single transaction covers all updates, so either every counted change is
                // committed or, if one update throws, none is.
                database.beginTransaction();
                try {
                    EntityUpdateAdapter adapter = (EntityUpdateAdapter) dao.updateAdapter;
                    List list = (List) this.argument;

                    // One compiled statement is reused and rebound for each entity instead of
                    // being compiled per row.
                    SupportSQLiteStatement sqlCompiledStatement = adapter.acquire();
                    int count = 0;
                    try {
                        for (Object entity : list) {
                            adapter.bind(sqlCompiledStatement, entity);
                            // Adds the rows each update touched; for example, three entities where
                            // one matches no row give a count of 2.
                            count += sqlCompiledStatement.executeUpdateDelete();
                        }
                        adapter.release(sqlCompiledStatement);
                        // The transaction is marked successful only after the whole loop, so a
                        // throw skips it and endTransaction rolls back.
                        database.setTransactionSuccessful();
                        return count;
                    } catch (Throwable error) {
                        // The statement is released on the failure path too, before the error
                        // propagates out of the transaction.
                        adapter.release(sqlCompiledStatement);
                        throw error;
                    }
                } finally {
                    database.endTransaction();
                }
            }
            case 3: {
                TagSessionDao v = (TagSessionDao) this.target;
                RoomDatabase db = (RoomDatabase) v.database;
                db.beginTransaction();

                try {
                    RealtimeTag tag = (RealtimeTag) this.argument;
                    ((SessionInsertAdapter) v.realtimeTagInsertAdapter).insert(tag);
                    db.setTransactionSuccessful();
                    // The insert has no value to return, so Unit.INSTANCE stands for completion.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            case 4: {
                TagSessionDao dao = (TagSessionDao) this.target;
                RoomDatabase db = (RoomDatabase) dao.database;
                db.beginTransaction();

                try {
                    SessionInsertAdapter adapter = (SessionInsertAdapter) dao.sessionInsertAdapter;
                    Session session = (Session) this.argument;

                    SupportSQLiteStatement statement = adapter.acquire();
                    long rowId;
                    try {
                        adapter.bind(statement, session);
                        // executeInsert returns the new row id, or -1 when SQLite inserted
                        // nothing.
                        rowId = statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    // Boxed because call() returns Object; the transaction commits only after the
                    // id has been read.
                    Long id = rowId;
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
            case 5: {
                ReportSendTask sendTask = (ReportSendTask) this.target;
                // A false flag deletes every cached report; a true flag opens the collection gate
                // and sends them.
                boolean status = ((Boolean) this.argument).booleanValue();

                if (!status) {
                    // Levels 2 and 3 are the platform's verbose and debug log levels, so these
                    // messages appear only when the tag is enabled.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }

                    ReportController controller = (ReportController) sendTask.controller;
                    // Lists the files in the file store root that match REPORT_FILE_FILTER and
                    // deletes each one, ignoring each delete's result.
                    Iterator iterator = ((List) ReportDirectories.toList(
                            ((File) controller.fileStore.rootDir).listFiles(ReportController.REPORT_FILE_FILTER))).iterator();
                    while (iterator.hasNext()) {
                        ((File) iterator.next()).delete();
                    }

                    ReportController reportController = (ReportController) sendTask.controller;
                    ReportDirectories directories = ((ReportPersistence) reportController.reportManager.persistence).directories;

                    // Then empties the three report directories: regular, priority and native.
                    ReportPersistence.deleteFiles(ReportDirectories.toList(((File) directories.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(ReportDirectories.toList(((File) directories.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(ReportDirectories.toList(((File) directories.nativeReportsDir).listFiles()));

                    // trySetResult completes the unsent-reports signal and does nothing if another
                    // path already completed it.
                    reportController.unsentReportsHandled.trySetResult(null);

                    // Returns a Task that is already completed, so callers chaining on it continue
                    // at once.
                    return Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }

                    boolean sendReports = ((Boolean) this.argument).booleanValue();
                    CollectionGate gate = ((ReportController) sendTask.controller).collectionGate;

                    if (sendReports) {
                        ((TaskCompletionSource) gate.dataCollectionTask).trySetResult(null);

                        Executor executor = (Executor) ((ReportController) sendTask.controller).worker.executor;

                        // SendReportsContinuation runs on the worker's executor only once
                        // sendTask.task succeeds; a failure passes straight through to the
                        // returned Task.
                        return ((Task) sendTask.task).onSuccessTask(executor, new SendReportsContinuation(this, executor));
                    } else {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
            }
            case 6:
                ReportController.processSession((ReportController) this.target, (String) this.argument, Boolean.FALSE);
                // Runs only for its effect on the controller, so the callable's result is null.
                return null;
            case 7:
                return CrashWorker.process((CrashWorker) this.target, (Settings) this.argument);
            case 8: {
                AnalyticsService analyticsService = (AnalyticsService) this.target;
                // Checks that the runner is initialized before loading app data for the argument's
                // appId.
                analyticsService.runner.checkInitialized();
                return new SettingsHolder(analyticsService.runner.loadAppData(((AppMetadata) this.argument).appId));
            }
            case 9: {
                AnalyticsService analyticsService = (AnalyticsService) this.target;
                analyticsService.runner.checkInitialized();
                AnalyticsStore store = analyticsService.runner.store;
                // Both the runner and its store are checked before findApp looks up the argument
                // string.
                AnalyticsRunner.requireInitialized(store);
                return store.findApp((String) this.argument);
            }
            case 10: {
                AppMetadata metadata = (AppMetadata) this.argument;
                String appId = metadata.appId;
                // A null appId throws NullPointerException before any consent lookup.
                Preconditions.checkNotNull(appId);
                AnalyticsRunner runner = (AnalyticsRunner) this.target;
                ConsentState consent = runner.getConsent(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                String instanceId;
                // Both the stored consent and the app's own settings must allow analytics storage.
                if (consent.isGranted(storage) && ConsentState.fromSettings(100, metadata.consentSettings).isGranted(storage)) {
                    instanceId = runner.getAppIdentity(metadata).getAppInstanceId();
                } else {
                    runner.logger().verboseLog.log("Analytics storage consent denied. Returning null app instance id");
                    // When consent is denied the result is null, which callers get in place of an
                    // instance id.
                    instanceId = null;
                }
                return instanceId;
            }
            case 11: {
                DataRequestDao dao = (DataRequestDao) this.target;
                RoomDatabase db = dao.database;    // Database handle
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.argument;

                // Unlike type 1, this branch closes only the cursor; the query is released later
                // by finalize().
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "request_type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "request_received_timestamp");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "request_source");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "processing_duration_milliseconds");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "upload_duration_milliseconds");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "local_file_path");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "external_storage_file_path");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "global_status");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "processing_status");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "upload_status");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "failure_reason");

                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // request_type is stored as JSON text, and a NULL column is read as null
                        // instead of being passed to the parser.
                        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);

                        // A new Gson with DataRequestTypeAdapter registered is built for every
                        // row.
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapter(DataRequestType.class, new DataRequestTypeAdapter());
                        Gson parser = builder.create();

                        DataRequestType requestType = null;
                        if (string != null) {
                            requestType = (DataRequestType) parser.fromJson(string, DataRequestType.class);
                        }

                        // A NULL column or a stored JSON null both throw here, which aborts the
                        // whole read; the cursor is still closed by the finally block.
                        if (requestType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'app.history.DataRequestType', but it was NULL.");
                        }

                        TriggerType source = HistoryConverters.toRequestSource(cursor.getString(columnIndexOrThrow3));

                        // The nullable columns for durations, file paths and failure reason map
                        // SQL NULL to Java null; the status and source columns go through the
                        // HistoryConverters mappers.
                        DataRequestEntity entity = new DataRequestEntity(
                                requestType,
                                cursor.getLong(columnIndexOrThrow2),
                                source,
                                cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)),
                                cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5)),
                                cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                                cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7),
                                HistoryConverters.toGlobalStatus(cursor.getString(columnIndexOrThrow8)),
                                HistoryConverters.toStepStatus(cursor.getString(columnIndexOrThrow9)),
                                HistoryConverters.toStepStatus(cursor.getString(columnIndexOrThrow10)),
                                cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));

                        // Each row is handed on as the event the history screen shows.
                        arrayList.add(HistoryConverters.toHistoryEvent(entity));
                    }

                    // Holds one history event per row, in cursor order, and is empty when the
                    // query matched nothing.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Runs for every type with no case of its own, inserting the argument entity
                // inside one transaction.
                DataRequestDao dao = (DataRequestDao) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {

                    DataRequestEntity entity = (DataRequestEntity) this.argument;
                    dao.insertAdapter.insert(entity);

                    // Marked successful only if the insert did not throw, so endTransaction
                    // otherwise rolls back.
                    database.setTransactionSuccessful();

                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For type 11 the query argument is released when this object is collected; other types
        // defer to Object.finalize().
        switch (this.type) {
            case 11:
                ((androidx.room.RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
