package dao;

import com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity;

import java.util.List;

/**
 * DAO of dalrera_core_sfr_more_info, the "more info" files per device and type.
 */
public interface MoreInfoDao {
    /**
     * CdnDaoImpl adds the whole list in one transaction, so a failure on one row keeps none of
     * them.
     */
    void insertMoreInfo(List<MoreInfoDataEntity> entities);

    /**
     * Both device and type must match; the list is empty when no row does.
     */
    List<MoreInfoDataEntity> getMoreInfo(String device, String type);

    void deleteMoreInfo();
}
