/*
 * Builds the module's service-level objects on each invoke call, chosen by the index fixed at
 * construction; ServiceModule wraps every instance in a lazy holder. Cases 0 to 3 and the default
 * pair a data source holder with dataUploaderProvider and requestHistoryProvider, and pass all
 * three unresolved. Cases 6 and 7 receive the same seven holders in different argument orders.
 */
package app.di;

import report.BugreportzReportUseCase;

import services.ServicesEventSink;

import report.TcpdumpReportUseCase;

import kotlin.Lazy;

import app.bugreport.BugReportSubmitter;

import app.event.forward.EventForwarder;

import app.report.commandline.CommandlineReportUploader;

import app.report.logcat.LogcatReportUploader;

import app.upload.UploadRepository;

import kotlin.jvm.functions.Function0;

import collect.command.CollectServiceProvider;

import collect.command.DeeplinkServiceProvider;

import kotlin.collections.CollectionsKt;

import app.report.ReportToSunUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

public final class ServiceFactory implements Function0 {
    /**
     * Indexes 0 to 8 have their own cases. Index 9, as ServiceModule uses it, and any other value
     * build a LogcatReportUploader.
     */
    public final int index;
    public final ServiceModule module;

    public ServiceFactory(ServiceModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> new TcpdumpReportUseCase(this.module.tcpdumpDataServiceProvider, this.module.dataUploaderProvider, this.module.requestHistoryProvider);
            case 1 -> new BugreportzReportUseCase(this.module.bugreportZipperProvider, this.module.dataUploaderProvider, this.module.requestHistoryProvider);
            case 2 -> new BugReportSubmitter(this.module.bugreportGeneratorProvider, this.module.dataUploaderProvider, this.module.requestHistoryProvider);
            case 3 -> new CommandlineReportUploader(this.module.scriptCollectorProvider, this.module.dataUploaderProvider, this.module.requestHistoryProvider);
            case 4 -> {
                // Cases 4 and 8 resolve ioDispatcherProvider at once, so its value is built before the
                // forwarder or logger. The other holder is still handed on lazily.
                final CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.module.ioDispatcherProvider.getValue();
                // A new single-element sink list is made on every invoke, so each EventForwarder
                // gets its own list.
                final List list = CollectionsKt.listOf(ServicesEventSink.create());
                final Lazy lazyHolder = this.module.propertyReaderProvider;
                yield new EventForwarder(dispatcher, list, lazyHolder);
            }
            case 5 -> new UploadRepository(this.module.reportUseCaseProvider);
            case 6 -> new DeeplinkServiceProvider(this.module.logcatUploaderProvider, this.module.tcpdumpUseCaseProvider, this.module.bugreportzUseCaseProvider, this.module.bugReportSubmitterProvider, this.module.commandlineUploaderProvider, this.module.authComponentProvider, this.module.reportUseCaseProvider);
            // Argument order differs from case 6, with authComponentProvider first, so each call
            // must keep matching its own constructor's parameter order.
            case 7 -> new CollectServiceProvider(this.module.authComponentProvider, this.module.logcatUploaderProvider, this.module.tcpdumpUseCaseProvider, this.module.bugreportzUseCaseProvider, this.module.bugReportSubmitterProvider, this.module.commandlineUploaderProvider, this.module.reportUseCaseProvider);
            case 8 -> {
                final CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.module.ioDispatcherProvider.getValue();
                // The event forwarder is passed as a holder, so building the report use case does
                // not build the forwarder at this point.
                final Lazy lazyHolder = this.module.eventForwarderProvider;
                yield new ReportToSunUseCase(dispatcher, lazyHolder);
            }
            // Default case, reached by index 9 from ServiceModule.
            default -> new LogcatReportUploader(this.module.logcatCollectorProvider, this.module.dataUploaderProvider, this.module.requestHistoryProvider);
        };
    }
}
