/*
 * Inserts rows into one of five tables through a single Room insertion adapter, with the table
 * picked by kind: createQuery supplies the INSERT text and bind fills its placeholders from an
 * entity of the matching class. Kinds 0 to 3 use INSERT OR REPLACE, so a row that clashes on a key
 * overwrites the stored one, while every other kind uses INSERT OR ABORT on data_request. The
 * owner DAO is consulted in bind only for its converter or helper fields, which are checked to be
 * non-null; the column values themselves are built inline.
 */
package app.data.queries;

import androidx.sqlite.db.SupportSQLiteStatement;
import alerting.services.AlertingServices;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.dalrera.android.services.common.api.data.StatusAction;
import com.dalrera.android.services.common.api.data.UserProfile;
import com.dalrera.android.services.core.internal.data.WsResult;
import com.dalrera.android.services.core.internal.data.WsResultId;
import com.dalrera.android.services.core.internal.data.db.CustomDataEntity;
import com.dalrera.android.services.core.internal.data.db.CustomDataType;
import com.dalrera.android.services.core.internal.data.db.IdentityEntity;
import com.dalrera.android.services.core.internal.data.db.StatusEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import converters.SunDatabaseConverters;
import dao.DataRequestDao;
import entity.DataRequestEntity;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import app.history.DataRequestType;
import app.history.DataRequestTypeAdapter;
import steps.StepValue;
import steps.TriggerType;

/**
 * The type parameter is Object, so each kind casts the entity itself in bind; passing an entity of
 * another class fails with ClassCastException at bind time.
 */
public final class MultiTableInsertAdapter extends EntityInsertionAdapter<Object> {
    // selects which table this adapter inserts into
    public final int kind;
    /**
     * Read in bind after a cast to the DAO class that kind expects.
     */
    public final Object owner;

    /**
     * The owner must be the DAO that matches the kind: 0 RealtimeTagDao, 1 GAdIdDao, 2
     * ConfigurationDao, 3 IdentityPushDao, and any other value DataRequestDao. A mismatch throws
     * ClassCastException when a row is bound, not here.
     */
    public MultiTableInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The column lists here fix the placeholder order that bind must follow; adding a column
        // means changing both methods for the same kind.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `CustomData` (`type`,`key`,`value`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `WsResult` (`service`,`success`,`errorType`,`server_ts`,`local_ts`,`error_code`,`error_message`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `init_app_status` (`id`,`app_action`,`message`,`url`,`count`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `identity` (`category`,`type`,`userId`,`isNetworkAuthenticated`,`userProfile`) VALUES (?,?,?,?,?)";
            default:
                // A conflicting data_request row makes the insert fail rather than replace the
                // existing row.
                return "INSERT OR ABORT INTO `data_request` (`request_type`,`request_received_timestamp`,`request_source`,`processing_duration_milliseconds`,`upload_duration_milliseconds`,`local_file_path`,`external_storage_file_path`,`global_status`,`processing_status`,`upload_status`,`failure_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholders are numbered from 1 in the column order of createQuery; every case binds all of
     * its placeholders, using bindNull for absent optional values.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        String json;
        switch (this.kind) {
            case 0:
                CustomDataEntity customDataEntity = (CustomDataEntity) entity;
                SunDatabaseConverters converters = (SunDatabaseConverters) ((RealtimeTagDao) this.owner).converters;
                CustomDataType type = customDataEntity.getType();
                // requireNonNull only confirms the DAO's converters are present, and
                // checkNotNullParameter throws if the entity has no type. The type is stored by
                // its constant name, so renaming a CustomDataType constant changes the text
                // written.
                Objects.requireNonNull(converters);
                Intrinsics.checkNotNullParameter(type, "value");
                statement.bindString(1, type.name());
                statement.bindString(2, customDataEntity.getKey());
                statement.bindString(3, customDataEntity.getValue());
                return;
            case 1:
                WsResult wsResult = (WsResult) entity;
                SunDatabaseConverters converters2 = (SunDatabaseConverters) ((GAdIdDao) this.owner).converters;
                WsResultId wsResultId = wsResult.service;
                Objects.requireNonNull(converters2);
                Intrinsics.checkNotNullParameter(wsResultId, "wsResultId");
                // The service is stored as its numeric value, not its name.
                statement.bindLong(1, wsResultId.getValue());
                // Booleans are stored as 1 or 0.
                statement.bindLong(2, wsResult.isSuccessful ? 1L : 0L);
                // Nullable boxed fields are tested before unboxing, because intValue on null would
                // throw; a missing value becomes SQL NULL.
                if (wsResult.errorType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) wsResult.errorType.intValue());
                }
                if (wsResult.getServerTs() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, wsResult.getServerTs());
                }
                statement.bindLong(5, wsResult.getLocalTs());
                if (wsResult.errorCode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) wsResult.errorCode.intValue());
                }
                if (wsResult.errorMessage == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, wsResult.errorMessage);
                    return;
                }
            case 2:
                StatusEntity statusEntity = (StatusEntity) entity;
                statement.bindLong(1, statusEntity.id);
                SunDatabaseConverters converters3 = ((ConfigurationDao) this.owner).converters;
                StatusAction action = statusEntity.action;
                Objects.requireNonNull(converters3);
                // A null action throws here rather than being stored, whereas message and url may
                // be NULL.
                Intrinsics.checkNotNullParameter(action, "statusAction");
                statement.bindLong(2, action.getValue());
                if (statusEntity.message == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, statusEntity.message);
                }
                if (statusEntity.url == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, statusEntity.url);
                }
                statement.bindLong(5, statusEntity.count);
                return;
            case 3:
                IdentityEntity identityEntity = (IdentityEntity) entity;
                statement.bindLong(1, (long) identityEntity.category);
                statement.bindLong(2, (long) identityEntity.type);
                statement.bindString(3, identityEntity.userId);
                statement.bindLong(4, identityEntity.isNetworkAuthenticated ? 1L : 0L);
                SunDatabaseConverters converters4 = (SunDatabaseConverters) ((IdentityPushDao) this.owner).converters;
                UserProfile userProfile = identityEntity.userProfile;
                Objects.requireNonNull(converters4);
                // A fresh default Gson turns the profile into JSON text; a null profile serializes
                // to the string null, so this column never receives SQL NULL.
                String userProfileJson = new GsonBuilder().create().toJson(userProfile);
                Intrinsics.checkNotNullExpressionValue(userProfileJson, "toJson(...)");
                statement.bindString(5, userProfileJson);
                return;
            default:
                DataRequestEntity dataRequestEntity = (DataRequestEntity) entity;
                DataRequestDao dataRequestDao = (DataRequestDao) this.owner;
                // alertingServices is fetched only to check that it is set; the step statuses
                // below are converted through a static method.
                AlertingServices alertingServices = dataRequestDao.alertingServices;
                DataRequestType requestType = dataRequestEntity.requestType;
                Objects.requireNonNull(alertingServices);
                // A new Gson with DataRequestTypeAdapter is built on every insert. A null requestType
                // is never serialized and is bound as NULL.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(DataRequestType.class, new DataRequestTypeAdapter());
                Gson gson = gsonBuilder.create();
                if (requestType != null) {
                    json = gson.toJson(requestType, DataRequestType.class);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, json);
                }
                // The received timestamp is a primitive and is bound unconditionally.
                statement.bindLong(2, dataRequestEntity.requestReceivedTimestamp);
                // The request source is stored by its value string; a null source throws instead
                // of being stored.
                Objects.requireNonNull(dataRequestDao.triggerTypeFactory);
                TriggerType requestSource = dataRequestEntity.requestSource;
                Intrinsics.checkNotNullParameter(requestSource, "dataRequestSource");
                statement.bindString(3, requestSource.value);
                // Durations are nullable Longs, so an unset duration is stored as NULL instead of
                // zero.
                if (dataRequestEntity.processingDurationMilliseconds == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dataRequestEntity.processingDurationMilliseconds.longValue());
                }
                if (dataRequestEntity.uploadDurationMilliseconds == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, dataRequestEntity.uploadDurationMilliseconds.longValue());
                }
                // Both file paths are optional and stored as NULL when absent.
                if (dataRequestEntity.localFilePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, dataRequestEntity.localFilePath);
                }
                if (dataRequestEntity.externalStoragePath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, dataRequestEntity.externalStoragePath);
                }
                // globalStatus follows the same rule as the source: its value string is stored and
                // null throws.
                Objects.requireNonNull(dataRequestDao.stepValueFactory);
                StepValue globalStatus = dataRequestEntity.globalStatus;
                Intrinsics.checkNotNullParameter(globalStatus, "status");
                statement.bindString(8, globalStatus.value);
                Objects.requireNonNull(dataRequestDao.stepStatusFactory);
                // Processing and upload statuses go through the same static conversion, filling
                // placeholders 9 and 10 in that order.
                String stepStatusValue = AlertingServices.getStepStatusValue(dataRequestEntity.processingStatus);
                statement.bindString(9, stepStatusValue);
                String stepStatusValue2 = AlertingServices.getStepStatusValue(dataRequestEntity.uploadStatus);
                statement.bindString(10, stepStatusValue2);
                // failureReason is optional and becomes NULL when unset; both branches end the
                // method.
                if (dataRequestEntity.failureReason == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindString(11, dataRequestEntity.failureReason);
                    return;
                }
        }
    }
}
