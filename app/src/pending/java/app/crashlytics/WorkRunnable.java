package app.crashlytics;

import app.data.queries.GAdIdDao;
import app.sync.UpdateAppRunnable;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.WsResult;
import com.dalrera.android.services.core.internal.data.WsResultId;
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest;
import com.dalrera.android.services.core.internal.data.update.UpdateAppResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interim (see README): type 1 of the first-commit WorkRunnable, the update-app success
 * transaction that UpdateAppRunnable runs, with its first-commit body.
 */
public final class WorkRunnable implements Runnable {
    public final int type;
    public final Object input;
    public final Object secondary;
    public final Object data;

    public WorkRunnable(Object input, Object secondary, Object data, int type) {
        this.type = type;
        this.input = input;
        this.secondary = secondary;
        this.data = data;
    }

    @Override
    public final void run() {
        SunDatabase sunDatabase = (SunDatabase) this.secondary;
        GAdIdDao dao = sunDatabase.getGAdIdDao();
        UpdateAppRunnable updateAppRunnable = (UpdateAppRunnable) this.input;
        UpdateAppRequest updateAppRequest = updateAppRunnable.request;
        UpdateAppResponse updateAppResponse = (UpdateAppResponse) this.data;
        Intrinsics.checkNotNullParameter(updateAppResponse, "updateAppResponse");
        // The server timestamp is recorded before the configuration is read and rewritten.
        dao.insertResult(new WsResult.Builder(WsResultId.UPDATE_APP, true).withServerTs(updateAppResponse.getTs()).build());
        RequestConfiguration configuration = dao.getConfiguration();
        if (configuration == null) {
            configuration = new RequestConfiguration();
        }
        long timestamp = updateAppRunnable.timestamp;
        configuration.setIdentitiesUploadedTimestamp(timestamp);
        // The push timestamp advances only when push configuration was part of this upload.
        if (updateAppRunnable.pushConfigurationUploaded) {
            configuration.setPushConfigurationUploadedTimestamp(timestamp);
        }
        Device device = updateAppRequest.getDevice();
        String lastDeviceId = "";
        if (device != null) {
            String deviceId = device.getId();
            if (deviceId != null) {
                lastDeviceId = deviceId;
            }
        }
        configuration.setLastDeviceId(lastDeviceId);
        dao.insertConfiguration(configuration);
    }
}
