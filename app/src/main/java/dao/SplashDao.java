package dao;

import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel;

import java.util.List;

/**
 * DAO of the splash settings and their pictures.
 */
public interface SplashDao {
    void insertSettings(SplashSettingsWsModel settings);

    /** The settings of the highest splash version, or null. */
    SplashSettingsWsModel getSettings();

    void deleteSettings();

    void incrementSplashRun();

    /**
     * Stored in its own transaction; the picture's bytes are read back through getPicture and
     * getPictures.
     */
    void insertPicture(SplashPictureWsModel picture);

    /** Null when no such picture is stored. */
    SplashPictureWsModel getPicture(int version, int index, String language, String orientation);

    /**
     * Ordered by language, then orientation, then image index.
     */
    List<SplashPictureWsModel> getPictures(int version);

    /** Removes the pictures of every version below the given one. */
    void deleteOldPictures(int version);
}
