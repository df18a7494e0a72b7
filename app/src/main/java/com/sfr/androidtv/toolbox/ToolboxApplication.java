package com.sfr.androidtv.toolbox;

import android.app.Application;

import app.event.forward.EventForwarder;
import app.history.ui.HistoryViewModelFactory;
import app.report.Logger2;

import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import coroutines.RoomCoroutines;

import gateway.RemoteGateway;

import java.util.Collections;
import androidx.work.Configuration;

import com.dalrera.android.services.common.api.data.SunConf;
import com.dalrera.android.services.core.sfr.CoreSfrModule;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import executor.AppExecutors;
import executor.ComputationPools;
import executor.IoPools;
import executor.MainThreadExecutor;
import executor.SafeThreadPoolExecutor;
import executor.SerialPools;
import app.dispatch.SessionTracker;
import app.dispatch.TaskRunnable;
import app.services.core.ServicesInjector;
import callback.ServicesCoreCallback;
import config.ServicesCoreConfig;
import passphrase.PassphraseSource;
import security.SecurityToken;
import settings.ApplicationSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import system.SystemPropertyReader;

/**
 * The app's start: creates the app's objects when the process starts. WorkManager initialises on
 * demand from this application's configuration.
 */
public class ToolboxApplication extends Application implements Configuration.Provider, HistoryViewModelFactory.Owner {
    public AppExecutors appExecutors;
    public CoreSfrModule coreSfrModule;

    /** The report use case: the event log, as the container (app/di) builds it. */
    public final Lazy reportUseCase = LazyKt.lazy(() -> new Logger2(Dispatchers.getIO(),
            LazyKt.lazy(() -> new EventForwarder(Dispatchers.getIO(), Collections.singletonList(RoomCoroutines.create()),
                    LazyKt.lazy(SystemPropertyReader::new)))));

    /** The request history over history_db, as the container builds it (ApplicationFactory case 6). */
    public final Lazy historyService = LazyKt.lazy(
            () -> new RemoteGateway(HistoryDatabase.instanceHolder.get(this).historyDao(), reportUseCase));

    @Override
    public void onCreate() {
        super.onCreate();
        this.appExecutors = new AppExecutors(
                new SafeThreadPoolExecutor(ComputationPools.corePoolSize, ComputationPools.maxPoolSize, 1L, TimeUnit.SECONDS,
                        ComputationPools.taskQueue, ComputationPools.computationFactory),
                new SafeThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, IoPools.ioQueue, IoPools.ioFactory),
                Executors.newSingleThreadExecutor(SerialPools.serialFactory),
                new MainThreadExecutor(0));
        startServices();
    }

    /**
     * The services library's start: its settings (the backend at the system property
     * services.base.url, the CDN at services.cdn.url, the database kept unencrypted when
     * services.db.unencrypted is true), its container, published where its readers look, its
     * activity tracking and session collector started, and,
     * when the settings name a CDN, the CDN content module.
     */
    private void startServices() {
        ServicesCoreConfig config = new ServicesCoreConfig(null, this);
        ApplicationSettings settings = new ApplicationSettings(this, Boolean.getBoolean("services.db.unencrypted"), false,
                PassphraseSource.BUILT_IN, System.getProperty("services.cdn.url"), appExecutors, config,
                new SunConf.Other(System.getProperty("services.base.url", "http://localhost/")));
        ServicesInjector injector = new ServicesInjector(settings, new SecurityToken(12), config, new ServicesCoreCallback(), true, null);
        ServicesInjector.instanceHolder.set(injector);
        ServicesInjector.instance = injector;
        // Sessions and events: the activity tracking, the collector of the session channel, and
        // the services database opened in the background.
        registerActivityLifecycleCallbacks(new SessionTracker(settings, injector));
        injector.getSessionManager().start();
        appExecutors.diskIO.execute(new TaskRunnable(injector, 1));
        if (settings.cdnBaseUrl != null) {
            coreSfrModule = new CoreSfrModule(settings);
        }
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public HistoryViewModelFactory historyViewModelFactory() {
        return new HistoryViewModelFactory(historyService, reportUseCase);
    }
}
