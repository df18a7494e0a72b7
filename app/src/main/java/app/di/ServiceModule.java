/*
 * Creates one Kotlin lazy holder per component and wires them together through ServiceFactory,
 * ApplicationFactory and the initializer classes. It passes itself to the factories so each can
 * reach the other holders. The constructor only creates holders; nothing is built until a holder's
 * getValue runs, and each factory reads the module's fields at that time. Resolving one holder can
 * lead to others: tcpdumpUseCaseProvider builds a TcpdumpReportUseCase that receives
 * tcpdumpDataServiceProvider, dataUploaderProvider and requestHistoryProvider, none of them built
 * yet.
 */
package app.di;

import kotlin.Lazy;

import org.slf4j.LoggerFactory;

import kotlin.LazyKt;

import com.sfr.androidtv.toolbox.ToolboxApplication;

import kotlin.jvm.internal.Intrinsics;

import executor.AppExecutors;

public final class ServiceModule {
    public final Lazy tcpdumpDataServiceProvider;
    public final Lazy logcatCollectorProvider;
    public final Lazy tcpdumpUseCaseProvider;
    public final Lazy uploadRepositoryProvider;
    public final Lazy commandRunnerProvider;
    public final Lazy dataUploaderProvider;
    public final Lazy bugreportZipperProvider;
    public final Lazy propertyReaderProvider;
    public final Lazy collectServicesProvider;
    public final Lazy eventForwarderProvider;
    /**
     * Resolving this holder opens the shared history database through ApplicationFactory case 6.
     */
    public final Lazy requestHistoryProvider;
    public final Lazy logcatUploaderProvider;
    public final Lazy scriptCollectorProvider;
    public final Lazy bugreportzUseCaseProvider;
    public final Lazy commandlineUploaderProvider;
    public final Lazy deviceInfoCollectorProvider;
    public final Lazy reportUseCaseProvider;
    public final Lazy deeplinkServicesProvider;
    public final Lazy ioDispatcherProvider;
    public final Lazy authComponentProvider;
    public final Lazy bugreportGeneratorProvider;
    public final Lazy bugReportSubmitterProvider;

    static {
        LoggerFactory.getLogger(ServiceModule.class);
    }

    public ServiceModule(final ToolboxApplication application, final AppExecutors appExecutors) {
        // Both arguments are checked before any holder is created, so a null argument throws
        // before any wiring is done.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.ioDispatcherProvider = LazyKt.lazy(new LazyInitializer(1));
        this.propertyReaderProvider = LazyKt.lazy(new LazyInitializer(2));
        LazyKt.lazy(new LazyInitializer(3));
        LazyKt.lazy(new ApplicationLazyInitializer(application, 2));
        // The factory index alone ties a field to what it builds. For example, eventForwarderProvider is
        // ServiceFactory case 4, an EventForwarder. Renumbering a case changes what every user of
        // that field receives.
        this.eventForwarderProvider = LazyKt.lazy(new ServiceFactory(this, 4));
        LazyKt.lazy(new ApplicationLazyInitializer(application, 3));
        this.uploadRepositoryProvider = LazyKt.lazy(new ServiceFactory(this, 5));
        this.logcatCollectorProvider = LazyKt.lazy(new ApplicationFactory(application, this, 3));
        this.tcpdumpDataServiceProvider = LazyKt.lazy(new ApplicationFactory(application, this, 4));
        this.bugreportZipperProvider = LazyKt.lazy(new ApplicationFactory(application, this, 5));
        this.bugreportGeneratorProvider = LazyKt.lazy(new ApplicationFactory(application, this, 2));
        // Of the factories shown, only ServiceFactory cases 6 and 7 receive this holder.
        this.authComponentProvider = LazyKt.lazy(new ApplicationLazyInitializer(application, 4));
        this.requestHistoryProvider = LazyKt.lazy(new ApplicationFactory(application, this, 6));
        this.scriptCollectorProvider = LazyKt.lazy(new ApplicationFactory(application, this, 7));
        // ApplicationFactory has no case for index 8, so its default branch builds the
        // DeviceInfoCollector.
        this.deviceInfoCollectorProvider = LazyKt.lazy(new ApplicationFactory(application, this, 8));
        this.deeplinkServicesProvider = LazyKt.lazy(new ServiceFactory(this, 6));
        this.collectServicesProvider = LazyKt.lazy(new ServiceFactory(this, 7));
        // reportUseCaseProvider (ServiceFactory case 8) is passed to many factories in both classes.
        // Its value resolves ioDispatcherProvider when first built.
        this.reportUseCaseProvider = LazyKt.lazy(new ServiceFactory(this, 8));
        // Index 9 likewise falls to ServiceFactory's default case, which builds a
        // LogcatReportUploader.
        this.logcatUploaderProvider = LazyKt.lazy(new ServiceFactory(this, 9));
        this.tcpdumpUseCaseProvider = LazyKt.lazy(new ServiceFactory(this, 0));
        this.bugreportzUseCaseProvider = LazyKt.lazy(new ServiceFactory(this, 1));
        this.bugReportSubmitterProvider = LazyKt.lazy(new ServiceFactory(this, 2));
        this.commandlineUploaderProvider = LazyKt.lazy(new ServiceFactory(this, 3));
        // ApplicationFactory case 0 builds a GenericDataUploader from uploadRepositoryProvider and
        // deviceInfoCollectorProvider. Both must be assigned by the time this holder is first resolved.
        this.dataUploaderProvider = LazyKt.lazy(new ApplicationFactory(application, this, 0));
        // The first resolution of this holder also binds a remote service, because
        // ApplicationFactory case 1 does that while building the runner.
        this.commandRunnerProvider = LazyKt.lazy(new ApplicationFactory(application, this, 1));
    }
}
