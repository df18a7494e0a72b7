package app.di

import app.bugreport.BugReportSubmitter
import app.bugreport.BugreportGenerator
import app.diagnostics.TcpdumpDataService
import app.event.forward.EventForwarder
import app.logcat.LogcatCollector
import app.report.ReportToSunUseCase
import app.report.commandline.CommandlineReportUploader
import app.report.logcat.LogcatReportUploader
import app.toolbox.ToolboxCommandRunner
import app.upload.UploadRepository
import collect.command.CollectServiceProvider
import collect.command.DeeplinkServiceProvider
import collect.command.GenericDataUploader
import collector.ScriptCollector
import com.dalrera.android.services.common.api.data.Event
import com.sfr.androidtv.toolbox.AppStart
import com.sfr.androidtv.toolbox.ToolboxApplication
import services.ServicesEventSink
import device.DeviceInfoCollector
import kotlinx.coroutines.Dispatchers
import app.history.RequestHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report.TcpdumpReportUseCase
import report.BugreportzReportUseCase
import system.SystemPropertyReader
import token.AuthComponent

/**
 * Checks that each holder in the service module builds one instance of the expected type, and that
 * the application start hands those same instances on.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceModuleTest {
    private val app = RuntimeEnvironment.getApplication() as ToolboxApplication
    private val module = app.serviceModule

    @Test
    fun eachHolderBuildsItsCaseOnceAndTheStartHandsThemOn() {
        // The start must run first: the checks on app.collectServices and app.deeplinkServices
        // below expect it to have filled them from the module's holders.
        AppStart.registerCommandService(app)
        val expected = mapOf(
            module.ioDispatcherProvider to Dispatchers.IO.javaClass,
            module.propertyReaderProvider to SystemPropertyReader::class.java,
            module.eventForwarderProvider to EventForwarder::class.java,
            module.reportUseCaseProvider to ReportToSunUseCase::class.java,
            module.uploadRepositoryProvider to UploadRepository::class.java,
            module.deviceInfoCollectorProvider to DeviceInfoCollector::class.java,
            module.dataUploaderProvider to GenericDataUploader::class.java,
            module.commandRunnerProvider to ToolboxCommandRunner::class.java,
            module.bugreportGeneratorProvider to BugreportGenerator::class.java,
            module.logcatCollectorProvider to LogcatCollector::class.java,
            module.tcpdumpDataServiceProvider to TcpdumpDataService::class.java,
            module.bugreportZipperProvider to Class.forName("app.bugreport.BugreportZipper"),
            module.requestHistoryProvider to RequestHistory::class.java,
            module.scriptCollectorProvider to ScriptCollector::class.java,
            module.authComponentProvider to AuthComponent::class.java,
            module.logcatUploaderProvider to LogcatReportUploader::class.java,
            module.tcpdumpUseCaseProvider to TcpdumpReportUseCase::class.java,
            module.bugreportzUseCaseProvider to BugreportzReportUseCase::class.java,
            module.bugReportSubmitterProvider to BugReportSubmitter::class.java,
            module.commandlineUploaderProvider to CommandlineReportUploader::class.java,
            module.deeplinkServicesProvider to DeeplinkServiceProvider::class.java,
            module.collectServicesProvider to CollectServiceProvider::class.java
        )
        // A holder listed twice would collapse into one map key and drop the size below 22.
        assertEquals(22, expected.size)
        expected.forEach { (holder, type) ->
            val value = holder.value
            assertEquals(type, value!!.javaClass)
            // A second read must give the same instance, because each holder builds its value
            // once.
            assertSame(value, holder.value)
        }
        // The runner and the event logger share the module's single report use case rather than
        // holding their own.
        assertSame(module.reportUseCaseProvider.value, (module.commandRunnerProvider.value as ToolboxCommandRunner).reportToSun.value)
        assertSame(module.reportUseCaseProvider.value, app.dependencies().eventLogger.value)
        assertSame(module.collectServicesProvider.value, app.collectServices)
        assertSame(module.deeplinkServicesProvider.value, app.deeplinkServices)
        assertSame(module.authComponentProvider.value, app.collectServices.authComponent)
    }

    @Test
    fun aBindThatThrowsIsReportedAsARemoteCommandExecutionEntry() {
        val events = ArrayList<Event>()
        // Events may arrive on another thread, so the list is only touched under its lock.
        ServicesEventSink.connect { synchronized(events) { events += it } }
        // Every bindService on the application now throws, so building the runner hits the bind
        // failure.
        shadowOf(app).setThrowInBindService(SecurityException("not allowed"))

        // Building the runner still succeeds: the failed bind is reported as an event, not thrown.
        assertTrue(module.commandRunnerProvider.value is ToolboxCommandRunner)

        // The report arrives asynchronously, so this polls every 20 ms for up to 5 s before
        // reading it.
        val deadline = System.currentTimeMillis() + 5_000
        fun reported() = synchronized(events) { events.firstOrNull { it.type == "remote_command_execution" } }
        while (reported() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val event = reported()!!
        assertEquals("bind_to_remote_service_error", event.value)
        assertEquals(
            mapOf(
                "command" to "bindService",
                "intent" to "com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE",
                "package" to "com.sfr.android.connect.service"
            ),
            event.kvStore
        )
    }
}
