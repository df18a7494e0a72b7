/*
 * Builds the request for the use-app call: a device carrying only an id, read from the device
 * repository's context, paired with the application from the application repository. Each call
 * builds new objects.
 */
package app.sync;

import androidx.annotation.NonNull;

import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.use.UseAppRequest;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import app.device.identity.DeviceIdentifiers;
import org.slf4j.LoggerFactory;
import device.info.ApplicationRepository;
import device.info.DeviceRepository;

/**
 * Callable that build the UseAppRequest object
 */
public final class UseAppRequestFactory implements Callable<UseAppRequest> {

    static {
        LoggerFactory.getLogger(UseAppRequestFactory.class);
    }

    public final DeviceRepository deviceRepository;
    public final ApplicationRepository applicationRepository;

    /**
     * Both repositories are checked up front, so call() can dereference them without further
     * checks.
     */
    public UseAppRequestFactory(@NonNull DeviceRepository mDeviceRepository,
                         @NonNull ApplicationRepository mApplicationRepository) {
        Intrinsics.checkNotNullParameter(mDeviceRepository, "mDeviceRepository");
        Intrinsics.checkNotNullParameter(mApplicationRepository, "mApplicationRepository");
        this.deviceRepository = mDeviceRepository;
        this.applicationRepository = mApplicationRepository;
    }

    @NonNull
    @Override
    public UseAppRequest call() {
        // Only the id is set on the device; its other fields keep the Device defaults.
        Device device = new Device();
        // Fall back to a placeholder id when no device id is available
        String deviceId = DeviceIdentifiers.getDeviceId(deviceRepository.context);
        // Checking null first keeps length() from being called on null. An empty string also takes
        // the fallback, so the device id sent is never empty.
        if (deviceId == null || deviceId.length() <= 0) {
            deviceId = "generic_error_device_id";
        }
        device.setId(deviceId);
        Application application = applicationRepository.getApplication();
        return new UseAppRequest(device, application);
    }
}
