package collect.command

import app.bugreport.BugReportSubmitter
import app.report.commandline.CommandlineReportUploader
import app.report.logcat.LogcatReportUploader
import report.TcpdumpReportUseCase
import report.BugreportzReportUseCase
import token.AuthComponent

/**
 * The services a command handler runs, each taken from the container when first read. The two
 * holders below take them in the orders `app/di/ServiceFactory` cases 6 and 7 give.
 */
open class CommandServices(
    private val settings: Lazy<*>,
    private val logcat: Lazy<*>,
    private val tcpdump: Lazy<*>,
    private val bugreportz: Lazy<*>,
    private val bugReport: Lazy<*>,
    private val commandline: Lazy<*>,
    private val reportUseCase: Lazy<*>
) {
    val authComponent: AuthComponent get() = settings.value as AuthComponent
    val logcatService: LogcatReportUploader get() = logcat.value as LogcatReportUploader
    val tcpdumpService: TcpdumpReportUseCase get() = tcpdump.value as TcpdumpReportUseCase
    val bugreportzService: BugreportzReportUseCase get() = bugreportz.value as BugreportzReportUseCase
    val bugReportSubmitter: BugReportSubmitter get() = bugReport.value as BugReportSubmitter
    val commandlineService: CommandlineReportUploader get() = commandline.value as CommandlineReportUploader
    val eventLogger: Any? get() = reportUseCase.value
}

/** The services of AlertCommandHandler (ServiceFactory case 7). */
class CollectServiceProvider(
    settings: Lazy<*>, logcat: Lazy<*>, tcpdump: Lazy<*>, bugreportz: Lazy<*>,
    bugReport: Lazy<*>, commandline: Lazy<*>, reportUseCase: Lazy<*>
) : CommandServices(settings, logcat, tcpdump, bugreportz, bugReport, commandline, reportUseCase)

/** The services of DeeplinkCommandHandler (ServiceFactory case 6). */
class DeeplinkServiceProvider(
    logcat: Lazy<*>, tcpdump: Lazy<*>, bugreportz: Lazy<*>, bugReport: Lazy<*>,
    commandline: Lazy<*>, settings: Lazy<*>, reportUseCase: Lazy<*>
) : CommandServices(settings, logcat, tcpdump, bugreportz, bugReport, commandline, reportUseCase)

/**
 * What the app's container gives the command entry points (the deep-link activity and the
 * technical push): the Application implements it over `app/di`'s ServiceModule (epg and search
 * providers).
 */
interface CommandServicesOwner {
    val collectServices: CollectServiceProvider
    val deeplinkServices: DeeplinkServiceProvider
}
