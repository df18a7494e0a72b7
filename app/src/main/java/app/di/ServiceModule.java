package app.di;

import runtime.LazyHolder;

import org.slf4j.LoggerFactory;

import lazy.LazyFactory;

import app.serial.ConfigProvider;
import app.serial.SerialFactory;

import com.sfr.androidtv.toolbox.ToolboxApplication;

import kotlin.jvm.internal.Intrinsics;

import executor.AppExecutors;

/**
 * Holds one lazy holder per dependency. The factories read this module's fields when they run, not
 * when they are created. No holder should be resolved before the constructor has assigned every
 * field.
 */
public final class ServiceModule {
    public final LazyHolder authProvider;
    public final LazyHolder cacheProvider;
    public final LazyHolder channelProvider;
    public final LazyHolder configProvider;
    public final LazyHolder contextProvider;
    public final LazyHolder databaseProvider;
    public final LazyHolder dataProvider;
    public final LazyHolder deviceProvider;
    public final LazyHolder epgProvider;
    public final LazyHolder historyProvider;
    public final LazyHolder networkProvider;
    public final LazyHolder pageProvider;
    public final LazyHolder playerProvider;
    public final LazyHolder programProvider;
    public final LazyHolder recordProvider;
    public final LazyHolder remoteProvider;
    public final LazyHolder repositoryProvider;
    public final LazyHolder searchProvider;
    public final LazyHolder sessionProvider;
    public final LazyHolder settingsProvider;
    public final LazyHolder streamProvider;
    public final LazyHolder vodProvider;

    static {
        LoggerFactory.getLogger(ServiceModule.class);
    }

    public ServiceModule(final ToolboxApplication application, final AppExecutors appExecutors) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.sessionProvider = LazyFactory.create(new ConfigProvider(1));
        this.deviceProvider = LazyFactory.create(new ConfigProvider(2));
        LazyFactory.create(new ConfigProvider(3));
        LazyFactory.create(new SerialFactory(application, 2));
        // The factory index alone ties a field to what it builds. For example, historyProvider is
        // ServiceFactory case 4, an EventForwarder. Renumbering a case changes what every user of
        // that field receives.
        this.historyProvider = LazyFactory.create(new ServiceFactory(this, 4));
        LazyFactory.create(new SerialFactory(application, 3));
        this.configProvider = LazyFactory.create(new ServiceFactory(this, 5));
        this.cacheProvider = LazyFactory.create(new ApplicationFactory(application, this, 3));
        this.authProvider = LazyFactory.create(new ApplicationFactory(application, this, 4));
        this.dataProvider = LazyFactory.create(new ApplicationFactory(application, this, 5));
        this.streamProvider = LazyFactory.create(new ApplicationFactory(application, this, 2));
        this.settingsProvider = LazyFactory.create(new SerialFactory(application, 4));
        this.networkProvider = LazyFactory.create(new ApplicationFactory(application, this, 6));
        this.playerProvider = LazyFactory.create(new ApplicationFactory(application, this, 7));
        this.remoteProvider = LazyFactory.create(new ApplicationFactory(application, this, 8));
        this.searchProvider = LazyFactory.create(new ServiceFactory(this, 6));
        this.epgProvider = LazyFactory.create(new ServiceFactory(this, 7));
        // repositoryProvider (ServiceFactory case 8) is passed to many factories in both classes.
        // Its Logger resolves sessionProvider when first built.
        this.repositoryProvider = LazyFactory.create(new ServiceFactory(this, 8));
        this.pageProvider = LazyFactory.create(new ServiceFactory(this, 9));
        this.channelProvider = LazyFactory.create(new ServiceFactory(this, 0));
        this.programProvider = LazyFactory.create(new ServiceFactory(this, 1));
        this.vodProvider = LazyFactory.create(new ServiceFactory(this, 2));
        this.recordProvider = LazyFactory.create(new ServiceFactory(this, 3));
        // ApplicationFactory case 0 builds a GenericDataUploader from configProvider and
        // remoteProvider. Both must be assigned by the time this holder is first resolved.
        this.databaseProvider = LazyFactory.create(new ApplicationFactory(application, this, 0));
        this.contextProvider = LazyFactory.create(new ApplicationFactory(application, this, 1));
    }
}
