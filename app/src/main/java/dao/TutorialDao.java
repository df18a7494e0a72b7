package dao;

import com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity;

import java.util.List;

/**
 * DAO of dalrera_core_sfr_tutorial.
 */
public interface TutorialDao {
    /** Returns the row id given to the tutorial. */
    long insertTutorial(TutorialDataEntity tutorial);

    /** In display order. */
    List<TutorialDataEntity> getTutorials(String language, boolean dark);

    void deleteTutorials();

    /**
     * CdnDaoImpl binds the image (NULL when null), then downloaded as 1 or 0, then the tutorial
     * id.
     */
    void updateTutorialImage(long tutorialId, byte[] image, boolean downloaded);
}
