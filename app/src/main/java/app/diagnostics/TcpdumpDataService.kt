package app.diagnostics

import android.content.Context
import app.report.ReportToSunUseCase
import app.toolbox.ToolboxCommandRunner
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The tcpdump data service: runs tcpdump on the box through the command service.
 */
class TcpdumpDataService(
    val context: Context,
    val reportToSunUseCase: Lazy<ReportToSunUseCase>,
    private val commandRunner: Lazy<ToolboxCommandRunner>
) {
    companion object {
        @JvmField
        val logger: Logger = LoggerFactory.getLogger(TcpdumpDataService::class.java)
    }

    /**
     * Read through the lazy holder on each access, so the command runner is built on first use,
     * not when this service is constructed.
     */
    val shellExecutor: ToolboxCommandRunner
        get() = commandRunner.value

    /**
     * Captures on [iface] into [file] for [delayMs]; true when tcpdump ran, the failure is thrown.
     */
    suspend fun runTcpdump(iface: String, file: File, delayMs: Long): Boolean {
        val result = Ref.ObjectRef<Result<Boolean>>()
        TcpdumpCollector(iface, delayMs, file, this, result).run()
        // run() always sets element before returning. getOrThrow then returns true or rethrows the
        // stored throwable.
        return result.element.getOrThrow()
    }
}
