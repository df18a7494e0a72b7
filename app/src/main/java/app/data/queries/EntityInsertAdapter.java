package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.common.api.data.GAdId;
import com.dalrera.android.services.core.sfr.database.Converter;
import com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity;
import com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity;
import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel;
import com.dalrera.android.services.core.sfr.ws.model.CdnWsResult;
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapters, chosen by kind. The services database: 0 the request configuration row, 1 a
 * push configuration, 2 (the one-argument form) the advertising-id row. The CDN database: 3 application,
 * 4 cdn_ws_result, 5 more_info, 6 splash_settings, 7 splash_pictures, 8 tutorial.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    /**
     * kind picks both the SQL and the bindings. Bind positions follow each query's column list, so
     * the two switches must stay in step.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public EntityInsertAdapter(RoomDatabase database) {
        this(database, 2);
    }

    @Override
    public String createQuery() {
        // Every kind uses INSERT OR REPLACE, so a row that conflicts with the new one is deleted
        // and the new row inserted. Saving an entity again overwrites it.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `RequestConfiguration` (`dbId`,`push_configuration_changed_ts`,`push_configuration_uploaded_ts`,`identities_changed_ts`,`identities_uploaded_ts`,`consents_changed_ts`,`device_id`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `DbPushConfiguration` (`push_configuration_connector`,`push_configuration_token`,`push_configuration_system_enabled`,`push_id`,`upload_timestamp`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `GAdId` (`id`,`googleAdIdEnabled`,`googleAdIdAuthorized`,`googleAdId`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_application` (`timestamp`,`packageName`,`appName`,`display_order`,`description`,`appIconUrl`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_cdn_ws_result` (`service`,`success`,`local_ts`,`version`,`error_type`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_more_info` (`device`,`type`,`version`,`language`,`languageDefault`,`file`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_splash_settings` (`splash_version`,`language`,`size`,`orientation`,`images`,`splash_run`) VALUES (?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_splash_pictures` (`version`,`image_index`,`language`,`orientation`,`image`) VALUES (?,?,?,?,?)";
            case 8:
                // nullif(?, 0) stores a tutorialId of 0 as NULL. Any other id is stored as given
                // and can replace an existing row.
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_tutorial` (`tutorial_id`,`display_order`,`image_name`,`image`,`downloaded`,`type`,`language`,`application_version`,`size`,`is_dark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                // Kinds outside 0 to 8 fail here, when the statement is built.
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The default branch handles kind 2. Each branch casts entity to its own model, so a
        // mismatched entity throws ClassCastException.
        switch (kind) {
            case 0: {
                RequestConfiguration configuration = (RequestConfiguration) entity;
                statement.bindLong(1, configuration.getDbId());
                statement.bindLong(2, configuration.getPushConfigurationChangedTimestamp());
                statement.bindLong(3, configuration.getPushConfigurationUploadedTimestamp());
                statement.bindLong(4, configuration.getIdentitiesChangedTimestamp());
                statement.bindLong(5, configuration.getIdentitiesUploadedTimestamp());
                statement.bindLong(6, configuration.getConsentsChangedTimestamp());
                // bindString rejects null, so the configuration's last device id must be non-null.
                // Callers store an empty string instead of null.
                statement.bindString(7, configuration.getLastDeviceId());
                return;
            }
            case 1: {
                DbPushConfiguration configuration = (DbPushConfiguration) entity;
                statement.bindString(1, configuration.getConnectorIdentifier());
                bindNullable(statement, 2, configuration.getClientToken());
                // Booleans in every kind are stored as 1 or 0.
                statement.bindLong(3, configuration.getSystemNotificationEnabled() ? 1L : 0L);
                bindNullable(statement, 4, configuration.getPushId());
                statement.bindLong(5, configuration.getUploadTimeStamp());
                return;
            }
            case 3: {
                ApplicationWsModel app = (ApplicationWsModel) entity;
                // Every string in this kind goes through bindString, so none of them may be null.
                statement.bindLong(1, app.getTimestamp());
                statement.bindString(2, app.getPackageName());
                statement.bindString(3, app.getAppName());
                statement.bindLong(4, app.getOrder());
                statement.bindString(5, app.getDescription());
                statement.bindString(6, app.getAppIconUrl());
                return;
            }
            case 4: {
                CdnWsResult result = (CdnWsResult) entity;
                statement.bindString(1, result.getService());
                statement.bindLong(2, result.isSuccessful() ? 1 : 0);
                statement.bindLong(3, result.getLocalTs());
                statement.bindString(4, result.getVersion());
                statement.bindString(5, result.getErrorType());
                return;
            }
            case 5: {
                MoreInfoDataEntity info = (MoreInfoDataEntity) entity;
                statement.bindString(1, info.device);
                statement.bindString(2, info.type);
                statement.bindString(3, info.version);
                // A null language list is stored as NULL. Any other list is serialized into one
                // string by Converter.
                bindNullable(statement, 4, info.language == null ? null : Converter.toSerializedStringList(info.language));
                bindNullable(statement, 5, info.languageDefault);
                bindNullable(statement, 6, info.file);
                return;
            }
            case 6: {
                SplashSettingsWsModel settings = (SplashSettingsWsModel) entity;
                statement.bindLong(1, settings.getSplashVersion());
                // These four lists are serialized without a null check.
                statement.bindString(2, Converter.toSerializedStringList(settings.getLanguage()));
                statement.bindString(3, Converter.toSerializedStringList(settings.getSize()));
                statement.bindString(4, Converter.toSerializedStringList(settings.getOrientation()));
                statement.bindString(5, Converter.toSerializedStringList(settings.getImages()));
                statement.bindLong(6, settings.getSplashRun());
                return;
            }
            case 7: {
                SplashPictureWsModel picture = (SplashPictureWsModel) entity;
                statement.bindLong(1, picture.version);
                statement.bindLong(2, picture.index);
                statement.bindString(3, picture.language);
                statement.bindString(4, picture.orientation);
                // A missing image is stored as NULL. Otherwise the bytes are stored as a blob.
                if (picture.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, picture.image);
                }
                return;
            }
            case 8: {
                TutorialDataEntity tutorial = (TutorialDataEntity) entity;
                // A tutorialId of 0 becomes NULL through nullif in the query.
                statement.bindLong(1, tutorial.tutorialId);
                statement.bindLong(2, tutorial.displayOrder);
                statement.bindString(3, tutorial.imageName);
                if (tutorial.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, tutorial.image);
                }
                statement.bindLong(5, tutorial.downloaded ? 1 : 0);
                statement.bindLong(6, tutorial.type);
                statement.bindString(7, tutorial.language);
                statement.bindString(8, tutorial.applicationVersion);
                statement.bindString(9, tutorial.size);
                statement.bindLong(10, tutorial.isDark ? 1 : 0);
                return;
            }
            default: {
                // The advertising id may be null. The id and both flags are always bound.
                GAdId gAdId = (GAdId) entity;
                statement.bindLong(1, gAdId.id);
                statement.bindLong(2, gAdId.googleAdIdEnabled ? 1L : 0L);
                statement.bindLong(3, gAdId.googleAdIdAuthorized ? 1L : 0L);
                bindNullable(statement, 4, gAdId.googleAdId);
            }
        }
    }

    /**
     * Binds NULL for a null string, since bindString rejects null.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
