package dao;

import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel;

import java.util.List;

/**
 * DAO of dalrera_core_sfr_application, the recommended applications.
 */
public interface ApplicationDao {
    /**
     * CdnDaoImpl adds the whole list in one transaction, so a failure on one row keeps none of
     * them.
     */
    void insertApplications(List<ApplicationWsModel> applications);

    /** In display order. */
    List<ApplicationWsModel> getApplications();

    void deleteApplications();
}
