package app.data.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrera.android.services.core.sfr.database.Converter;
import com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity;
import com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity;
import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel;
import com.dalrera.android.services.core.sfr.ws.model.CdnWsResult;
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel;

/**
 * Room insert adapters, one per kind: 3 application, 4 cdn_ws_result, 5 more_info, 6 splash_settings,
 * 7 splash_pictures, 8 tutorial (the CDN database's tables).
 */
public final class ConfigurationCallback extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ConfigurationCallback(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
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
                return "INSERT OR REPLACE INTO `dalrera_core_sfr_tutorial` (`tutorial_id`,`display_order`,`image_name`,`image`,`downloaded`,`type`,`language`,`application_version`,`size`,`is_dark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("no insert of kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement st, Object entity) {
        switch (kind) {
            case 3: {
                ApplicationWsModel app = (ApplicationWsModel) entity;
                st.bindLong(1, app.getTimestamp());
                st.bindString(2, app.getPackageName());
                st.bindString(3, app.getAppName());
                st.bindLong(4, app.getOrder());
                st.bindString(5, app.getDescription());
                st.bindString(6, app.getAppIconUrl());
                break;
            }
            case 4: {
                CdnWsResult result = (CdnWsResult) entity;
                st.bindString(1, result.getService());
                st.bindLong(2, result.isSuccessful() ? 1 : 0);
                st.bindLong(3, result.getLocalTs());
                st.bindString(4, result.getVersion());
                st.bindString(5, result.getErrorType());
                break;
            }
            case 5: {
                MoreInfoDataEntity info = (MoreInfoDataEntity) entity;
                st.bindString(1, info.device);
                st.bindString(2, info.type);
                st.bindString(3, info.version);
                bindText(st, 4, info.language == null ? null : Converter.toSerializedStringList(info.language));
                bindText(st, 5, info.languageDefault);
                bindText(st, 6, info.file);
                break;
            }
            case 6: {
                SplashSettingsWsModel settings = (SplashSettingsWsModel) entity;
                st.bindLong(1, settings.getSplashVersion());
                st.bindString(2, Converter.toSerializedStringList(settings.getLanguage()));
                st.bindString(3, Converter.toSerializedStringList(settings.getSize()));
                st.bindString(4, Converter.toSerializedStringList(settings.getOrientation()));
                st.bindString(5, Converter.toSerializedStringList(settings.getImages()));
                st.bindLong(6, settings.getSplashRun());
                break;
            }
            case 7: {
                SplashPictureWsModel picture = (SplashPictureWsModel) entity;
                st.bindLong(1, picture.version);
                st.bindLong(2, picture.index);
                st.bindString(3, picture.language);
                st.bindString(4, picture.orientation);
                if (picture.image == null) {
                    st.bindNull(5);
                } else {
                    st.bindBlob(5, picture.image);
                }
                break;
            }
            default: {
                TutorialDataEntity tutorial = (TutorialDataEntity) entity;
                st.bindLong(1, tutorial.tutorialId);
                st.bindLong(2, tutorial.displayOrder);
                st.bindString(3, tutorial.imageName);
                if (tutorial.image == null) {
                    st.bindNull(4);
                } else {
                    st.bindBlob(4, tutorial.image);
                }
                st.bindLong(5, tutorial.downloaded ? 1 : 0);
                st.bindLong(6, tutorial.type);
                st.bindString(7, tutorial.language);
                st.bindString(8, tutorial.applicationVersion);
                st.bindString(9, tutorial.size);
                st.bindLong(10, tutorial.isDark ? 1 : 0);
                break;
            }
        }
    }

    private static void bindText(SupportSQLiteStatement st, int index, String value) {
        if (value == null) {
            st.bindNull(index);
        } else {
            st.bindString(index, value);
        }
    }
}
