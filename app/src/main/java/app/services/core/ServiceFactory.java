/*
 * Lazily supplies the services components. Each instance is bound to one arity and, when invoked,
 * builds a new object from the injector's settings, context, callback, tokens or headers. Some
 * branches also wire components together: the sync manager becomes the push manager's listener,
 * the callback registry takes the configuration reader's clear action, and the push manager is
 * stored on the database component.
 */
package app.services.core;

import android.content.Context;

import java.util.Map;

import alerts.AlertRepository;
import app.integrity.IntegrityConfig;
import app.integrity.IntegrityTokenManager;
import app.sync.SyncManager;
import app.sync.ServicesConfigHolder;
import callback.ServicesCoreCallback;
import corecallbacks.TokenLogger;
import kotlin.jvm.functions.Function0;
import registry.CallbackRegistry;
import device.info.ApplicationRepository;
import device.info.DeviceRepository;
import device.info.NetworkRepository;
import device.info.OsInfoProvider;
import holders.ValueHolder;
import settings.ApplicationSettings;

/**
 * Creates one of the injector's components, selected by {@code arity}.
 */
public final class ServiceFactory implements Function0 {
    public final int arity;
    public final ServicesInjector injector;

    public ServiceFactory(ServicesInjector injector, int arity) {
        this.arity = arity;
        this.injector = injector;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0: {
                ApplicationSettings settings = injector.applicationSettings;
                // Only builds the holder; the database itself is opened on the holder's first
                // getDatabase call.
                return new SunDatabaseHolder(settings);
            }
            case 1: {
                Context context = injector.applicationSettings.context;
                // The application and OS repositories need only the application context.
                ApplicationRepository repository = new ApplicationRepository(context);
                return repository;
            }
            case 2: {
                Context context = injector.applicationSettings.context;
                OsInfoProvider osInfoProvider = new OsInfoProvider(context);
                return osInfoProvider;
            }
            case 3: {
                ServicesInjector injector = this.injector;
                Context context = injector.applicationSettings.context;
                ServicesCoreCallback callback = injector.coreCallback;
                // The network and device repositories get the core callback as well as the
                // context.
                NetworkRepository networkRepository = new NetworkRepository(context, callback);
                return networkRepository;
            }
            case 4: {
                ServicesInjector injector = this.injector;
                Context context = injector.applicationSettings.context;
                ServicesCoreCallback callback = injector.coreCallback;
                DeviceRepository deviceRepository = new DeviceRepository(context, callback);
                return deviceRepository;
            }
            case 5: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                ServicesCoreCallback callback = injector.coreCallback;
                SessionEventTracker tracker = new SessionEventTracker(settings, injector, callback);
                return tracker;
            }
            case 6: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                ValueHolder securityToken = injector.securityToken;
                ServicesCoreCallback callback = injector.coreCallback;
                // Creating the sync manager also makes it the push manager's listener, which
                // TaskRunner notifies after saving a new client token; the identity repository
                // value is fetched first and dropped.
                SyncManager realtimeReportUsage = new SyncManager(settings, injector, securityToken, callback);
                ((IdentityRepository) injector.identityRepository.getValue()).getClass();
                ((PushConfigManager) injector.pushConfigManager.getValue()).listener = realtimeReportUsage;
                return realtimeReportUsage;
            }
            case 7: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                ValueHolder securityToken = injector.securityToken;
                ServicesCoreCallback callback = injector.coreCallback;
                // The config holder receives the same security token holder as the sync manager.
                ServicesConfigHolder servicesConfigHolder = new ServicesConfigHolder(settings, injector, securityToken, callback);
                return servicesConfigHolder;
            }
            case 8: {
                ServicesInjector injector = this.injector;
                Context context = injector.applicationSettings.context;
                // The alert repository receives the whole injector rather than single components.
                AlertRepository alertRepository = new AlertRepository(context, injector);
                return alertRepository;
            }
            case 9: {
                ServicesInjector injector = this.injector;
                Context context = injector.applicationSettings.context;
                CallbackRegistry callbackRegistry = new CallbackRegistry(context);
                // The configuration reader's clear action is registered at creation, so
                // getConfigurationReader is called before this registry is returned.
                callbackRegistry.register(injector.getConfigurationReader().clearAction);
                return callbackRegistry;
            }
            case 10: {
                ServicesInjector injector = this.injector;
                String id = injector.getDatabaseComponent().getApplication().getId();
                // Missing values fall back to placeholder strings; for example, a null app id
                // becomes 'missing_app_id', so IntegrityConfig never receives a null id or OS
                // name.
                String appId = id == null ? "missing_app_id" : id;
                // The OS name comes from the value held in syncComponent, which is cast to
                // OsInfoProvider.
                String name = ((OsInfoProvider) injector.syncComponent.getValue()).getOs().getName();
                String osName = name == null ? "missing_os_name" : name;
                Long projectNumber = injector.coreConfig.projectNumber;
                IntegrityConfig integrityConfig = new IntegrityConfig(appId, osName, projectNumber);
                // 15 selects which role the logger plays.
                TokenLogger tokenLogger = new TokenLogger(injector, 15);
                ApplicationSettings settings = injector.applicationSettings;
                return new IntegrityTokenManager(settings, integrityConfig, tokenLogger);
            }
            case 11: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                Map extraHeaders = injector.extraHeaders;
                ServicesCoreCallback callback = injector.coreCallback;
                // Passes the injector's header map reference together with the settings and
                // callback.
                ConfigurationReader configurationReader = new ConfigurationReader(settings, injector, extraHeaders, callback);
                return configurationReader;
            }
            case 12: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                IdentityRepository identityRepository = new IdentityRepository(injector);
                return identityRepository;
            }
            case 13: {
                ServicesInjector injector = this.injector;
                ApplicationSettings settings = injector.applicationSettings;
                PushConfigManager configManager = new PushConfigManager(settings, injector);
                // The new manager is also recorded on the database component, so that component
                // can reach the same instance.
                injector.getDatabaseComponent().pushConfigManager = configManager;
                return configManager;
            }
            default: {
                // Covers arity 14 and any value not matched above.
                ApplicationSettings settings = this.injector.applicationSettings;
                DeviceInitHolder deviceHolder = new DeviceInitHolder();
                return deviceHolder;
            }
        }
    }
}
