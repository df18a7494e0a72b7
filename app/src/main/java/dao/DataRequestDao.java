package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import alerting.services.AlertingServices;

import app.history.DataRequestType;
import app.history.DataRequestTypeAdapter;

import app.data.queries.MultiTableInsertAdapter;
import app.loader.BackgroundCallable;

import entity.DataRequestEntity;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import steps.StepStatus;
import steps.StepValue;
import steps.TriggerType;

/**
 * The history DAO as Room's generated code would write it. The request kind is stored as the JSON
 * that DataRequestTypeAdapter writes; the enums under their value.
 */
public final class DataRequestDao extends HistoryDao {
    /** Room's type converters for the row (all in AlertingServices); the insert adapter checks them. */
    public final AlertingServices alertingServices = new AlertingServices(0);
    /**
     * All three factories are the same converter instance; replacing alertingServices does not
     * update these fields.
     */
    public final AlertingServices triggerTypeFactory = alertingServices;
    public final AlertingServices stepValueFactory = alertingServices;
    public final AlertingServices stepStatusFactory = alertingServices;

    /** The insertion adapter of a row (its data_request kind); the history insert runs it through BackgroundCallable. */
    public final MultiTableInsertAdapter insertAdapter;

    public DataRequestDao(RoomDatabase database) {
        super(database);
        // Kind 4 selects the data_request insertion in MultiTableInsertAdapter.
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 4);
    }

    /**
     * Uses the same adapter as fromJson, so a request_type that was written reads back as the same
     * kind.
     */
    public static String toJson(DataRequestType request) {
        StringWriter out = new StringWriter();
        new DataRequestTypeAdapter().write(new jsonstream.JsonStreamWriter(out), request);
        return out.toString();
    }

    public static DataRequestType fromJson(String json) {
        return (DataRequestType) new DataRequestTypeAdapter().read(new jsonstream.JsonStreamReader(new StringReader(json)));
    }

    @Override
    public void insert(DataRequestEntity entity) {
        // Fails at once on a thread that holds a suspending transaction, before any work is done.
        this.database.assertNotSuspendingTransaction();
        // call() is invoked directly, so BackgroundCallable kind 12 inserts on this thread and
        // returns only when done.
        new BackgroundCallable(12, this, entity).call();
    }

    @Override
    public List<DataRequestEntity> getRequests() {
        // Reads on the calling thread without opening a transaction.
        Cursor cursor = this.database.query(new SimpleSQLiteQuery("SELECT * FROM data_request ORDER BY request_received_timestamp DESC"));
        try {
            // Sized from the row count, so the list never has to grow while it fills.
            List<DataRequestEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null or unrecognised enum text makes valueOf throw, so the whole read fails
                // rather than skipping the row.
                rows.add(new DataRequestEntity(
                        fromJson(cursor.getString(cursor.getColumnIndexOrThrow("request_type"))),
                        cursor.getLong(cursor.getColumnIndexOrThrow("request_received_timestamp")),
                        TriggerType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("request_source"))),
                        longOrNull(cursor, "processing_duration_milliseconds"),
                        longOrNull(cursor, "upload_duration_milliseconds"),
                        cursor.getString(cursor.getColumnIndexOrThrow("local_file_path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("external_storage_file_path")),
                        StepValue.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("global_status"))),
                        StepStatus.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("processing_status"))),
                        StepStatus.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("upload_status"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("failure_reason"))));
            }
            return rows;
        } finally {
            // Closed even when converting a row throws.
            cursor.close();
        }
    }

    @Override
    public int updateProcessing(long timestamp, StepStatus status, Long durationMs, String localFilePath) {
        // COALESCE keeps the stored value when null is passed, e.g. a null durationMs leaves a
        // stored 1200 at 1200.
        return execute("UPDATE data_request SET processing_status = ?, processing_duration_milliseconds = COALESCE(?, processing_duration_milliseconds), local_file_path = COALESCE(?, local_file_path) WHERE request_received_timestamp = ?",
                status.value, durationMs, localFilePath, timestamp);
    }

    @Override
    public int updateUpload(long timestamp, StepStatus status, Long durationMs, String externalStoragePath) {
        // Only rows whose processing_status holds SUCCESS's value change; otherwise 0 is returned
        // and the upload fields stay as they were.
        return execute("UPDATE data_request SET upload_status = ?, upload_duration_milliseconds = COALESCE(?, upload_duration_milliseconds), external_storage_file_path = COALESCE(?, external_storage_file_path) WHERE request_received_timestamp = ? AND processing_status = ?",
                status.value, durationMs, externalStoragePath, timestamp, StepStatus.SUCCESS.value);
    }

    @Override
    public int updateGlobal(long timestamp, StepValue status, String failureReason) {
        // A null failureReason keeps the earlier reason, so this method can never clear a stored
        // reason.
        return execute("UPDATE data_request SET global_status = ?, failure_reason = COALESCE(?, failure_reason) WHERE request_received_timestamp = ?",
                status.value, failureReason, timestamp);
    }

    private static Long longOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // getLong alone cannot tell NULL from 0, so NULL is checked first and returned as null.
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /** Runs one statement in a transaction, binding each value by its type (null as NULL). */
    private int execute(String sql, Object... values) {
        this.database.assertNotSuspendingTransaction();
        // Compiled anew on every call; nothing is cached between updates.
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        bindValues(statement, values);
        // The transaction begins only after binding, so a failure while binding leaves no
        // transaction open.
        this.database.beginTransaction();
        try {
            // Only SQL starting with "INSERT" counts as an insert, giving 0 when refused (-1) and
            // 1 otherwise; any other statement returns its count of changed rows.
            int changed = sql.startsWith("INSERT") ? (statement.executeInsert() == -1 ? 0 : 1) : statement.executeUpdateDelete();
            // Marked successful only after the statement returns, so an exception makes
            // endTransaction roll back.
            this.database.setTransactionSuccessful();
            return changed;
        } finally {
            this.database.endTransaction();
        }
    }

    private static void bindValues(SupportSQLiteStatement statement, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                // SQLite parameters are 1-based, hence i + 1.
                statement.bindNull(i + 1);
            } else if (value instanceof Long) {
                // Only Long binds as an integer; an Integer or any other type is bound as its
                // toString() text.
                statement.bindLong(i + 1, (Long) value);
            } else {
                statement.bindString(i + 1, value.toString());
            }
        }
    }
}
