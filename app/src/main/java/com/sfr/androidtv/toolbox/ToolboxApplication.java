package com.sfr.androidtv.toolbox;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.history.ui.HistoryViewModelFactory;

import androidx.work.Configuration;

import com.dalrera.android.services.common.api.data.SunConf;
import com.dalrera.android.services.core.sfr.CoreSfrModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.di.ServiceModule;
import app.serial.LifecycleDeviceIdStarter;
import app.di.ApplicationLazyInitializer;
import collect.command.CollectServiceProvider;
import collect.command.CommandServicesOwner;
import collect.command.DeeplinkServiceProvider;
import executor.AppExecutors;
import executor.ComputationPools;
import executor.IoPools;
import executor.MainThreadExecutor;
import executor.SafeThreadPoolExecutor;
import executor.SerialPools;
import app.dispatch.SessionTracker;
import app.dispatch.TaskRunnable;
import alerting.services.AlertingServices;
import app.alerting.AlertingManager;
import app.services.core.ServicesInjector;
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter;
import com.dalrera.android.services.alerting.ui.AlertHandlerUi;
import com.dalrera.android.services.alerting.ui.DalreraAlertingUi;
import config.AlertConfig;
import callback.ServicesCoreCallback;
import config.ServicesCoreConfig;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import passphrase.PassphraseSource;
import holders.ValueHolder;
import settings.ApplicationSettings;


/**
 * The app's start: creates the executors, the services library, the alerting library and the
 * container (app/di's ServiceModule) when the process starts, and runs the serial-number check
 * each time the process lifecycle is created. WorkManager initialises on demand from this
 * application's configuration.
 */
public class ToolboxApplication extends Application implements Configuration.Provider, CommandServicesOwner, HistoryViewModelFactory.Owner {
    /** The log that reaches the crash reports. */
    public static final RemoteLogger remoteLogger = new RemoteLogger();

    public AppExecutors appExecutors;
    public CoreSfrModule coreSfrModule;
    public ServiceModule serviceModule;
    private Dependencies dependencies;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created first because startServices hands appExecutors to the settings and runs on
        // diskIO. The computation pool's extra threads idle out after 1 s. The IO pool has no core
        // threads and no real maximum, and its threads idle out after 60 s. The serial executor
        // runs one task at a time.
        this.appExecutors = new AppExecutors(
                new SafeThreadPoolExecutor(ComputationPools.corePoolSize, ComputationPools.maxPoolSize, 1L, TimeUnit.SECONDS,
                        ComputationPools.taskQueue, ComputationPools.computationFactory),
                new SafeThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, IoPools.ioQueue, IoPools.ioFactory),
                Executors.newSingleThreadExecutor(SerialPools.serialFactory),
                new MainThreadExecutor(0));
        // Must precede startAlerting, which reads ServicesInjector.instance.applicationSettings;
        // swapping them gives a NullPointerException.
        startServices();
        startAlerting();
        // Built after the executors, which it receives.
        this.serviceModule = new ServiceModule(this, appExecutors);
        // Needs serviceModule, so it comes after it. The lazy initializer runs on the first
        // getValue, not here.
        this.dependencies = new Dependencies(LazyKt.lazy(new ApplicationLazyInitializer(this, 2)), serviceModule.reportUseCaseProvider);
        LifecycleDeviceIdStarter starter = new LifecycleDeviceIdStarter(ProcessLifecycleOwner.get(), this);
        // Launched on the main scope and not awaited, so onCreate returns before the serial-number
        // check finishes.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> starter.start(continuation));
    }

    /**
     * The services library's start: its settings (the backend at the system property
     * services.base.url, authorized by services.authorization, the CDN at services.cdn.url, the database kept unencrypted when
     * services.db.unencrypted is true), its container, published where its readers look, its
     * activity tracking and session collector started, and,
     * when the settings name a CDN, the CDN content module.
     */
    private void startServices() {
        ServicesCoreConfig config = new ServicesCoreConfig(null, this);
        // Boolean.getBoolean is true only when the property equals "true", ignoring case. An unset
        // CDN property gives null, and then there is no CoreSfrModule.
        ApplicationSettings settings = new ApplicationSettings(this, Boolean.getBoolean("services.db.unencrypted"), false,
                PassphraseSource.BUILT_IN, System.getProperty("services.cdn.url"), appExecutors, config,
                new SunConf.Other(System.getProperty("services.base.url", "http://localhost/")));
        ValueHolder securityToken = new ValueHolder(12);
        // Set to null when services.authorization is unset.
        securityToken.set(System.getProperty("services.authorization"));
        ServicesInjector injector = new ServicesInjector(settings, securityToken, config, new ServicesCoreCallback(), true, null);
        // Published in both places before anything below reads the injector.
        ServicesInjector.instanceHolder.set(injector);
        ServicesInjector.instance = injector;
        // Sessions and events: the activity tracking, the collector of the session channel, and
        // the services database opened in the background.
        registerActivityLifecycleCallbacks(new SessionTracker(settings, injector));
        injector.getSessionManager().start();
        // The database is opened off the main thread.
        appExecutors.diskIO.execute(new TaskRunnable(injector, 1));
        // coreSfrModule stays null without a CDN URL, so readers must check it.
        if (settings.cdnBaseUrl != null) {
            coreSfrModule = new CoreSfrModule(settings);
        }
    }

    /**
     * The alerting library's start, once the services are started: its manager with the services'
     * settings and the adapter that joins it to them (the alert-service kind, which registers the
     * alert service with the services' registry) and hands the alerts to the notification handler,
     * published where its readers look; then its UI library.
     */
    private void startAlerting() {
        AlertConfig alertConfig = new AlertConfig(this);
        DalreraServicesAdapter adapter = new AlertingServices(9).createAdapter(this, new AlertHandlerUi(this), alertConfig);
        AlertingManager.instance = new AlertingManager(ServicesInjector.instance.applicationSettings, adapter, alertConfig);
        // Built for its effect; the result is not kept.
        new DalreraAlertingUi.Builder().build();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // The default configuration. WorkManager asks for it on first use, not at process start.
        return new Configuration.Builder().build();
    }

    /** What app/serial reads of the container. */
    public Dependencies dependencies() {
        return dependencies;
    }

    @Override
    public CollectServiceProvider getCollectServices() {
        // Only valid after onCreate, since serviceModule is null before. The first call runs the
        // lazy provider.
        return (CollectServiceProvider) serviceModule.collectServicesProvider.getValue();
    }

    @Override
    public DeeplinkServiceProvider getDeeplinkServices() {
        return (DeeplinkServiceProvider) serviceModule.deeplinkServicesProvider.getValue();
    }

    /** The device services (their serial-number provider) and the event log. */
    public static final class Dependencies {
        public final Lazy deviceServices;
        public final Lazy eventLogger;

        Dependencies(Lazy deviceServices, Lazy eventLogger) {
            this.deviceServices = deviceServices;
            this.eventLogger = eventLogger;
        }
    }

    /** Hands each line to the crash reporter's log. */
    public static final class RemoteLogger {
        public void log(String message) {
            // The instance is fetched on every call, so this works before the logger is first
            // used.
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    @Override
    public HistoryViewModelFactory historyViewModelFactory() {
        // Each call builds a new factory over the same providers.
        return new HistoryViewModelFactory(serviceModule.requestHistoryProvider, serviceModule.reportUseCaseProvider);
    }
}
