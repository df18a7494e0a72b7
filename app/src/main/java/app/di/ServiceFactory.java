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

import streams.StreamUtils;

import app.report.ReportToSunUseCase;

import dispatch.Dispatcher;

import java.util.List;

/**
 * One class backs several providers. The index set in ServiceModule decides what invoke builds.
 * Any index not matched here, including 9, builds a LogcatReportUploader.
 */
public final class ServiceFactory implements Function0 {
    public final int index;
    public final ServiceModule module;

    public ServiceFactory(ServiceModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // The argument holders are passed on unresolved, so building one object does not build its
        // dependencies.
        return switch (this.index) {
            case 0 -> new TcpdumpReportUseCase(this.module.authProvider, this.module.databaseProvider, this.module.networkProvider);
            case 1 -> new BugreportzReportUseCase(this.module.dataProvider, this.module.databaseProvider, this.module.networkProvider);
            case 2 -> new BugReportSubmitter(this.module.streamProvider, this.module.databaseProvider, this.module.networkProvider);
            case 3 -> new CommandlineReportUploader(this.module.playerProvider, this.module.databaseProvider, this.module.networkProvider);
            case 4 -> {
                // Cases 4 and 8 resolve sessionProvider at once, so its value is built before the
                // forwarder or logger. The other holder is still handed on lazily.
                final Dispatcher dispatcher = (Dispatcher) this.module.sessionProvider.getValue();
                final List list = StreamUtils.listOf(ServicesEventSink.create());
                final Lazy lazyHolder = this.module.deviceProvider;
                yield new EventForwarder(dispatcher, list, lazyHolder);
            }
            case 5 -> new UploadRepository(this.module.repositoryProvider);
            case 6 -> new DeeplinkServiceProvider(this.module.pageProvider, this.module.channelProvider, this.module.programProvider, this.module.vodProvider, this.module.recordProvider, this.module.settingsProvider, this.module.repositoryProvider);
            case 7 -> new CollectServiceProvider(this.module.settingsProvider, this.module.pageProvider, this.module.channelProvider, this.module.programProvider, this.module.vodProvider, this.module.recordProvider, this.module.repositoryProvider);
            case 8 -> {
                final Dispatcher dispatcher = (Dispatcher) this.module.sessionProvider.getValue();
                final Lazy lazyHolder = this.module.historyProvider;
                yield new ReportToSunUseCase(dispatcher, lazyHolder);
            }
            default -> new LogcatReportUploader(this.module.cacheProvider, this.module.databaseProvider, this.module.networkProvider);
        };
    }
}
