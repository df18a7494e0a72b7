package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.common.api.data.GAdId;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;

import sqlite.SupportStatement;

/**
 * Insert adapters of the services database, chosen by kind: 0 the request configuration row, 1 a
 * push configuration, 2 (the one-argument form) the advertising-id row.
 */
public final class ConfigurationCallback extends androidx.room.i_2 {
    public final int kind;

    public ConfigurationCallback(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public ConfigurationCallback(RoomDatabase database) {
        this(database, 2);
    }

    @Override
    public String d() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `RequestConfiguration` (`dbId`,`push_configuration_changed_ts`,`push_configuration_uploaded_ts`,`identities_changed_ts`,`identities_uploaded_ts`,`consents_changed_ts`,`device_id`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `DbPushConfiguration` (`push_configuration_connector`,`push_configuration_token`,`push_configuration_system_enabled`,`push_id`,`upload_timestamp`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `GAdId` (`id`,`googleAdIdEnabled`,`googleAdIdAuthorized`,`googleAdId`) VALUES (?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    @Override
    public void h(SupportStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                RequestConfiguration configuration = (RequestConfiguration) entity;
                statement.bindLong(1, configuration.getDbId());
                statement.bindLong(2, configuration.getPushConfigurationChangedTimestamp());
                statement.bindLong(3, configuration.getPushConfigurationUploadedTimestamp());
                statement.bindLong(4, configuration.getIdentitiesChangedTimestamp());
                statement.bindLong(5, configuration.getIdentitiesUploadedTimestamp());
                statement.bindLong(6, configuration.getConsentsChangedTimestamp());
                statement.bindString(7, configuration.getLastDeviceId());
                return;
            }
            case 1: {
                DbPushConfiguration configuration = (DbPushConfiguration) entity;
                statement.bindString(1, configuration.getConnectorIdentifier());
                bindNullable(statement, 2, configuration.getClientToken());
                statement.bindLong(3, configuration.getSystemNotificationEnabled() ? 1L : 0L);
                bindNullable(statement, 4, configuration.getPushId());
                statement.bindLong(5, configuration.getUploadTimeStamp());
                return;
            }
            default: {
                GAdId gAdId = (GAdId) entity;
                statement.bindLong(1, gAdId.id);
                statement.bindLong(2, gAdId.googleAdIdEnabled ? 1L : 0L);
                statement.bindLong(3, gAdId.googleAdIdAuthorized ? 1L : 0L);
                bindNullable(statement, 4, gAdId.googleAdId);
            }
        }
    }

    private static void bindNullable(SupportStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
