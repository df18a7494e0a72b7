package app.di;

import kotlin.Lazy;

import org.slf4j.LoggerFactory;

import kotlin.LazyKt;

import com.sfr.androidtv.toolbox.ToolboxApplication;

import kotlin.jvm.internal.Intrinsics;

import executor.AppExecutors;

/**
 * Holds one lazy holder per dependency. The factories read this module's fields when they run, not
 * when they are created. No holder should be resolved before the constructor has assigned every
 * field.
 */
public final class ServiceModule {
    public final Lazy authProvider;
    public final Lazy cacheProvider;
    public final Lazy channelProvider;
    public final Lazy configProvider;
    public final Lazy contextProvider;
    public final Lazy databaseProvider;
    public final Lazy dataProvider;
    public final Lazy deviceProvider;
    public final Lazy epgProvider;
    public final Lazy historyProvider;
    public final Lazy networkProvider;
    public final Lazy pageProvider;
    public final Lazy playerProvider;
    public final Lazy programProvider;
    public final Lazy recordProvider;
    public final Lazy remoteProvider;
    public final Lazy repositoryProvider;
    public final Lazy searchProvider;
    public final Lazy sessionProvider;
    public final Lazy settingsProvider;
    public final Lazy streamProvider;
    public final Lazy vodProvider;

    static {
        LoggerFactory.getLogger(ServiceModule.class);
    }

    public ServiceModule(final ToolboxApplication application, final AppExecutors appExecutors) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.sessionProvider = LazyKt.lazy(new LazyInitializer(1));
        this.deviceProvider = LazyKt.lazy(new LazyInitializer(2));
        LazyKt.lazy(new LazyInitializer(3));
        LazyKt.lazy(new ApplicationLazyInitializer(application, 2));
        // The factory index alone ties a field to what it builds. For example, historyProvider is
        // ServiceFactory case 4, an EventForwarder. Renumbering a case changes what every user of
        // that field receives.
        this.historyProvider = LazyKt.lazy(new ServiceFactory(this, 4));
        LazyKt.lazy(new ApplicationLazyInitializer(application, 3));
        this.configProvider = LazyKt.lazy(new ServiceFactory(this, 5));
        this.cacheProvider = LazyKt.lazy(new ApplicationFactory(application, this, 3));
        this.authProvider = LazyKt.lazy(new ApplicationFactory(application, this, 4));
        this.dataProvider = LazyKt.lazy(new ApplicationFactory(application, this, 5));
        this.streamProvider = LazyKt.lazy(new ApplicationFactory(application, this, 2));
        this.settingsProvider = LazyKt.lazy(new ApplicationLazyInitializer(application, 4));
        this.networkProvider = LazyKt.lazy(new ApplicationFactory(application, this, 6));
        this.playerProvider = LazyKt.lazy(new ApplicationFactory(application, this, 7));
        this.remoteProvider = LazyKt.lazy(new ApplicationFactory(application, this, 8));
        this.searchProvider = LazyKt.lazy(new ServiceFactory(this, 6));
        this.epgProvider = LazyKt.lazy(new ServiceFactory(this, 7));
        // repositoryProvider (ServiceFactory case 8) is passed to many factories in both classes.
        // Its Logger resolves sessionProvider when first built.
        this.repositoryProvider = LazyKt.lazy(new ServiceFactory(this, 8));
        this.pageProvider = LazyKt.lazy(new ServiceFactory(this, 9));
        this.channelProvider = LazyKt.lazy(new ServiceFactory(this, 0));
        this.programProvider = LazyKt.lazy(new ServiceFactory(this, 1));
        this.vodProvider = LazyKt.lazy(new ServiceFactory(this, 2));
        this.recordProvider = LazyKt.lazy(new ServiceFactory(this, 3));
        // ApplicationFactory case 0 builds a GenericDataUploader from configProvider and
        // remoteProvider. Both must be assigned by the time this holder is first resolved.
        this.databaseProvider = LazyKt.lazy(new ApplicationFactory(application, this, 0));
        this.contextProvider = LazyKt.lazy(new ApplicationFactory(application, this, 1));
    }
}
