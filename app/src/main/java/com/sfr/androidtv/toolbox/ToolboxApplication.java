package com.sfr.androidtv.toolbox;

import android.app.Application;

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

/**
 * The app's start: creates the app's objects when the process starts. WorkManager initialises on
 * demand from this application's configuration.
 */
public class ToolboxApplication extends Application implements Configuration.Provider {
    public AppExecutors appExecutors;
    public CoreSfrModule coreSfrModule;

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
     * services.base.url, authorized by services.authorization, the CDN at services.cdn.url, the database kept unencrypted when
     * services.db.unencrypted is true), its container, published where its readers look, its
     * activity tracking and session collector started, and,
     * when the settings name a CDN, the CDN content module.
     */
    private void startServices() {
        ServicesCoreConfig config = new ServicesCoreConfig(null, this);
        ApplicationSettings settings = new ApplicationSettings(this, Boolean.getBoolean("services.db.unencrypted"), false,
                PassphraseSource.BUILT_IN, System.getProperty("services.cdn.url"), appExecutors, config,
                new SunConf.Other(System.getProperty("services.base.url", "http://localhost/")));
        SecurityToken securityToken = new SecurityToken(12);
        securityToken.set(System.getProperty("services.authorization"));
        ServicesInjector injector = new ServicesInjector(settings, securityToken, config, new ServicesCoreCallback(), true, null);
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
}
