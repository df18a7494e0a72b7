/*
 * Service container for the services core. It keeps the settings, security token, configuration,
 * callback and flags it was built with, and creates each component on first use through a
 * kotlin.Lazy around a ServiceFactory. Accessors cast the lazy value to the type they expect, so
 * the factory index wired to each field must build that type. Some accessors are aliases returning
 * the same lazy component under another name, while the subscription and user repositories are
 * built fresh on every call. The shared instance comes from instanceHolder, read under the class
 * lock.
 */
package app.services.core;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;
import callback.ServicesCoreCallback;
import config.ServicesCoreConfig;
import app.sync.SyncManager;
import device.info.ApplicationRepository;
import holders.ValueHolder;
import settings.ApplicationSettings;

import java.util.Map;

public class ServicesInjector {
    public static ServicesInjector instance;
    /**
     * Holds the shared injector that getInstance returns.
     */
    public static final ValueHolder instanceHolder = new ValueHolder(10);
    public final ApplicationSettings applicationSettings;
    public final ValueHolder securityToken;
    public final ServicesCoreConfig coreConfig;
    public final ServicesCoreCallback coreCallback;
    public final boolean isEnabled;
    /**
     * Not null-checked, unlike the settings, token, configuration and callback.
     */
    public final Map extraHeaders;
    /**
     * Each Lazy here is assigned in the constructor and builds its component once, on the first
     * getValue; kotlin's default lazy synchronizes that first build, so concurrent first callers
     * get one instance.
     */
    public final kotlin.Lazy mainComponent;
    public final kotlin.Lazy configurationReader;
    public final kotlin.Lazy identityRepository;
    public final kotlin.Lazy pushConfigManager;
    public final kotlin.Lazy databaseComponent;
    public final kotlin.Lazy syncComponent;
    public final kotlin.Lazy pollComponent;
    public final kotlin.Lazy storeComponent;
    public final kotlin.Lazy sessionManager;
    public final kotlin.Lazy navigatorComponent;
    public final kotlin.Lazy trackingComponent;
    public final kotlin.Lazy analyticsComponent;
    public final kotlin.Lazy notificationComponent;
    public final kotlin.Lazy integrityComponent;
    public final kotlin.Lazy deviceInitComponent;

    static {
        LoggerFactory.getLogger(ServicesInjector.class);
    }

    public ServicesInjector(ApplicationSettings dalreraApplicationSettings, ValueHolder securityToken, ServicesCoreConfig dalreraServicesCoreConfig, ServicesCoreCallback dalreraServicesCoreCallback, boolean isEnabled, Map extraHeaders) {
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "acmeApplicationSettings");
        Intrinsics.checkNotNullParameter(securityToken, "securityToken");
        Intrinsics.checkNotNullParameter(dalreraServicesCoreConfig, "acmeServicesCoreConfig");
        Intrinsics.checkNotNullParameter(dalreraServicesCoreCallback, "acmeServicesCoreCallback");
        this.applicationSettings = dalreraApplicationSettings;
        this.securityToken = securityToken;
        this.coreConfig = dalreraServicesCoreConfig;
        this.coreCallback = dalreraServicesCoreCallback;
        this.isEnabled = isEnabled;
        this.extraHeaders = extraHeaders;
        // Each component is wrapped by kotlin.LazyKt.lazy around a ServiceFactory index; the index alone
        // picks what gets built, so renumbering or swapping one silently swaps components.
        mainComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 0));
        // Indices 11 to 14 are wired before 1 to 10; the order is harmless because nothing is
        // built until first access.
        configurationReader = kotlin.LazyKt.lazy(new ServiceFactory(this, 11));
        identityRepository = kotlin.LazyKt.lazy(new ServiceFactory(this, 12));
        pushConfigManager = kotlin.LazyKt.lazy(new ServiceFactory(this, 13));
        deviceInitComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 14));
        databaseComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 1));
        syncComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 2));
        pollComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 3));
        storeComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 4));
        sessionManager = kotlin.LazyKt.lazy(new ServiceFactory(this, 5));
        navigatorComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 6));
        trackingComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 7));
        analyticsComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 8));
        notificationComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 9));
        integrityComponent = kotlin.LazyKt.lazy(new ServiceFactory(this, 10));
    }

    /**
     * Synchronized on the class, so concurrent callers read the holder one at a time.
     */
    public static final synchronized ServicesInjector getInstance() {
        return (ServicesInjector) instanceHolder.get();
    }

    /** Kotlin callers' name for getInstance. */
    public static ServicesInjector get() {
        return getInstance();
    }

    public final ApplicationRepository getDatabaseComponent() {
        // The cast fails unless ServiceFactory index 1 builds an ApplicationRepository.
        return (ApplicationRepository) this.databaseComponent.getValue();
    }

    public final ConfigurationReader getConfigurationReader() {
        // readConfigValue goes back through getMainComponent, so the first configuration read also
        // builds component 0.
        return (ConfigurationReader) this.configurationReader.getValue();
    }

    public final SessionEventTracker getSessionManager() {
        return (SessionEventTracker) this.sessionManager.getValue();
    }

    /**
     * Component 0; ConfigurationReader reaches the configuration table through its database.
     */
    public SunDatabaseHolder getMainComponent() {
        return (SunDatabaseHolder) this.mainComponent.getValue();
    }

    /** The services database's holder, as the push configuration's token registration reaches it. */
    public SunDatabaseHolder getDatabaseProvider() {
        return getMainComponent();
    }

    /** Whether each session start also starts a sync (SessionTracker); nothing turns it on, so none does. */
    public volatile boolean syncEnabled;

    /** The services' repository that a sync request reads. */
    public final kotlin.Lazy servicesRepository = kotlin.LazyKt.lazy(() -> new data.ServicesRepository(this));

    /** The configuration a sync request is made with. */
    public final ServicesCoreConfig getConfiguration() {
        return coreConfig;
    }

    /**
     * The navigatorComponent lazy (index 6) must build a SyncManager for this cast to hold.
     */
    public final SyncManager getNavigatorComponent() {
        return (SyncManager) this.navigatorComponent.getValue();
    }

    /** The core component, as the realtime parts reach the event manager: this container. */
    public final ServicesInjector coreComponent() {
        return this;
    }

    /** The event manager: the session manager (component 5). */
    public final SessionEventTracker eventManager() {
        return getSessionManager();
    }

    /** The application repository (component 1), as the realtime report reads it. */
    public final ApplicationRepository getApplicationRepository() {
        return getDatabaseComponent();
    }

    public final SubscriptionRepository getSubscriptionRepository() {
        // Unlike the lazy components, a new SubscriptionRepository is created on each call.
        return new SubscriptionRepository(this);
    }

    public final UserRepository userRepository() {
        // Also created on each call, with this injector as its argument.
        return new UserRepository(this);
    }
}
