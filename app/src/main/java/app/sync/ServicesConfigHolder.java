/*
 * Keeps the settings, injector, security token and callback that the services code shares, and
 * creates a further service lazily through ServiceFactory on first access. useApp builds a
 * UseAppRequestFactory from the injector's components and hands it, wrapped in a TaskFuture, to
 * the network executor. It returns before the request is built or sent.
 */
package app.sync;

import androidx.annotation.NonNull;

import callback.ServicesCoreCallback;
import app.services.core.ServicesInjector;
import app.loader.TaskFuture;
import device.info.DeviceRepository;
import executor.AppExecutors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.slf4j.LoggerFactory;
import holders.ValueHolder;
import settings.ApplicationSettings;

/**
 * Holder of Dalrera services configuration and dependencies
 */
public final class ServicesConfigHolder {

    static {
        LoggerFactory.getLogger(ServicesConfigHolder.class);
    }

    public final ApplicationSettings applicationSettings;
    public final ServicesInjector repositoryInjector;
    public final ValueHolder securityToken;
    public final ServicesCoreCallback servicesCoreCallback;
    /**
     * Filled on the first getValue, not at construction; later reads get the same value.
     */
    public final Lazy lazyHolder;

    public ServicesConfigHolder(@NonNull ApplicationSettings dalreraApplicationSettings,
                         @NonNull ServicesInjector dalreraServicesRepositoryInjector,
                         @NonNull ValueHolder securityToken,
                         @NonNull ServicesCoreCallback dalreraServicesCoreCallback) {
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
        Intrinsics.checkNotNullParameter(dalreraServicesRepositoryInjector, "dalreraServicesRepositoryInjector");
        Intrinsics.checkNotNullParameter(securityToken, "securityToken");
        Intrinsics.checkNotNullParameter(dalreraServicesCoreCallback, "dalreraServicesCoreCallback");
        this.applicationSettings = dalreraApplicationSettings;
        this.repositoryInjector = dalreraServicesRepositoryInjector;
        this.securityToken = securityToken;
        this.servicesCoreCallback = dalreraServicesCoreCallback;

        // All fields are assigned before this line, so the factory sees a complete holder when the
        // lazy value is first read.
        this.lazyHolder = LazyKt.lazy(new ServiceFactory(this, 0));
    }

    /**
     * The use-app call: the request is built on the network pool and handed on to the call
     * (TaskFuture's default type).
     */
    public final void useApp() {
        // The store component's value is cast to DeviceRepository, so a value of another type
        // throws ClassCastException on the calling thread.
        UseAppRequestFactory factory = new UseAppRequestFactory((DeviceRepository) repositoryInjector.storeComponent.getValue(),
                repositoryInjector.getDatabaseComponent());
        ((AppExecutors) applicationSettings.executors).networkIO.execute(new TaskFuture(this, factory, 2));
    }
}
