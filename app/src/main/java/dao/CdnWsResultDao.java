package dao;

import com.dalrera.android.services.core.sfr.ws.model.CdnWsResult;

/**
 * DAO of dalrera_core_sfr_cdn_ws_result, the last result of each CDN service call.
 */
public interface CdnWsResultDao {
    /**
     * Rows are looked up and deleted by service name; getResult answers the first match.
     */
    void insertResult(CdnWsResult result);

    /** Null when the service has no result. */
    CdnWsResult getResult(String service);

    void deleteResult(String service);

    void deleteResults();
}
