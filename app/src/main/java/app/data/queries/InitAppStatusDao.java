package app.data.queries;

import com.dalrera.android.services.common.api.data.Configuration;
import com.dalrera.android.services.core.internal.data.ServerResponse;
import com.dalrera.android.services.core.internal.data.WsInitApp;
import com.dalrera.android.services.core.internal.data.db.StatusEntity;

import java.util.List;

/**
 * What the last init-app call returned: the response times and polls, the application status and
 * the configuration entries.
 */
public interface InitAppStatusDao {
    /** The server and device times of the stored response, or null when there is none. */
    ServerResponse getLastInitAppTimes();

    WsInitApp.Response getInitAppResponse();

    void insertInitAppResponse(WsInitApp.Response response);

    StatusEntity getStatus();

    void insertStatus(StatusEntity status);

    List<Configuration.ConfigurationEntry> getConfigurationEntries();

    void insertConfigurationEntries(List<Configuration.ConfigurationEntry> entries);

    /** Empties the response, status and configuration tables. */
    void clear();
}
