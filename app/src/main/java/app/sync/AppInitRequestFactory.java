/*
 * Assembles the request sent at app initialisation: call() first blocks the calling thread on two
 * coroutines, one yielding the install referrer and one telling whether push is enabled, then
 * fills an InitAppRequest part by part from the repositories held in the fields. The push flag is
 * the shared input that shapes three parts: it goes into the device and network builders and
 * decides whether the stored push configuration is copied into the application part. The referrer
 * given to the constructor and the current time are added last, and a new request object is built
 * on each call.
 */
package app.sync;

import callback.ServicesCoreCallback;
import app.services.core.PushConfigManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrera.android.services.common.api.data.InstallReferrer;
import com.dalrera.android.services.common.api.data.Referrer;
import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.init.InitAppRequest;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineBuilders;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.slf4j.LoggerFactory;
import device.info.ApplicationRepository;
import device.info.DeviceRepository;
import device.info.NetworkRepository;
import device.info.OsInfoProvider;
import settings.ApplicationSettings;
import time.TimeUtils;

/**
 * Callable that build the InitAppRequest object
 */
public final class AppInitRequestFactory implements Callable<InitAppRequest> {

    static {
        LoggerFactory.getLogger(AppInitRequestFactory.class);
    }

    public final ApplicationSettings applicationSettings;
    public final DeviceRepository deviceRepository;
    public final ApplicationRepository applicationRepository;
    public final NetworkRepository networkRepository;
    public final ServicesCoreCallback servicesCoreCallback;
    /**
     * May be null; it is handed unchanged to the request, so a null here leaves the request's
     * referrer null.
     */
    @Nullable
    public final Referrer referrer;

    public AppInitRequestFactory(@NonNull ApplicationSettings dalreraApplicationSettings,
                          @NonNull DeviceRepository deviceRepository,
                          @NonNull ApplicationRepository applicationRepository,
                          @NonNull NetworkRepository networkRepository,
                          @NonNull ServicesCoreCallback servicesCoreCallback,
                          @Nullable Referrer referrer) {

        // Each check throws a NullPointerException naming the parameter, so a missing dependency
        // fails at construction rather than later inside call().
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(applicationRepository, "applicationRepository");
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        Intrinsics.checkNotNullParameter(servicesCoreCallback, "dalreraServicesCoreCallback");
        this.applicationSettings = dalreraApplicationSettings;
        this.deviceRepository = deviceRepository;
        this.applicationRepository = applicationRepository;
        this.networkRepository = networkRepository;
        this.servicesCoreCallback = servicesCoreCallback;
        this.referrer = referrer;
    }

    @Override
    public InitAppRequest call() {

        // runBlocking waits on the current thread until the coroutine ends, so the referrer is
        // fetched before the push check starts, and both are done before any part of the request
        // is built.
        final InstallReferrer installReferrer = (InstallReferrer) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super InstallReferrer>, Object>) (scope, continuation) -> new InstallReferrerCoroutine(this).invoke(continuation));

        final boolean isPushEnabled = (boolean) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, continuation) -> new PushEnabledCoroutine(this).invoke(continuation));

        // Build request
        InitAppRequest initAppRequest = new InitAppRequest();

        //
        // Device
        //
        initAppRequest.setDevice(DeviceRepository.buildDevice(deviceRepository, isPushEnabled, false));

        //
        // OS
        //
        Context context = applicationSettings.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        initAppRequest.setOs(new OsInfoProvider(context).getOs());

        //
        // Application
        //
        Application application = applicationRepository.getApplication();
        // May be null, in which case the application's push settings and push id stay as
        // getApplication returned them.
        PushConfigManager pushConfigManager = applicationRepository.pushConfigManager;

        // Notification options
        if (pushConfigManager != null) {
            PushConfigManager manager = null;
            // Push configuration is copied only when push is enabled; with it disabled, manager
            // stays null and the block below is skipped.
            if (isPushEnabled) {
                manager = pushConfigManager;
            }

            if (manager != null) {
                String transport = manager.transportName;
                DbPushConfiguration storedConfiguration = manager.getPushConfiguration(transport);
                // Settings are written only when a client token is stored: a stored token with
                // system notifications on gives "7", and with them off gives "0".
                if (storedConfiguration.getClientToken() != null) {
                    application.setPushSettings(storedConfiguration.getSystemNotificationEnabled() ? "7" : "0");
                }

                // A null stored push id leaves the application's existing push id in place instead
                // of clearing it.
                if (storedConfiguration.getPushId() != null) {
                    application.setPushId(storedConfiguration.getPushId());
                }
            }
        }

        initAppRequest.setApplication(application);

        //
        // Network
        //
        initAppRequest.setNetwork(networkRepository.buildNetwork(isPushEnabled));

        //
        // Timestamp
        //
        initAppRequest.setTs(TimeUtils.formatTimestamp(System.currentTimeMillis()));

        //
        // Referrer
        //
        initAppRequest.setReferrer(referrer);

        //
        // Install referrer
        //
        initAppRequest.setInstallReferrer(installReferrer);

        // A fresh request is returned each time; nothing is cached between calls.
        return initAppRequest;
    }
}
