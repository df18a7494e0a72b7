/*
 * Runs a remote tcpdump capture of one interface into a file through the data service's shell
 * executor, then records the outcome in a shared reference instead of returning or throwing. The
 * caller reads callback.element after run() completes.
 */
package app.diagnostics

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Runs `tcpdump` through the AIDL shell executor and stores the outcome
 * in [callback]: `true` on success, the failure otherwise.
 */
class TcpdumpCollector(
    private val iface: String,
    private val timeoutMs: Long,
    private val outputFile: File,
    private val dataService: TcpdumpDataService,
    private val callback: Ref.ObjectRef<Result<Boolean>>
) {
    suspend fun run() {
        try {
            val args = listOf(iface, outputFile.absolutePath)
            // Arguments go as interface, then the absolute output path; the millisecond timeout is
            // narrowed to Int.
            val resp = dataService.shellExecutor.executeRemote("tcpdump", args, timeoutMs.toInt())
            if (resp == null) throw Exception("Shell executor returned null")
            if (resp.error != null) {
                TcpdumpDataService.logger.error("collectTcpdump(...) -> AIDL execution failed: ${resp.error!!.message}")
                throw Exception("AIDL Error: ${resp.error?.message}")
            }
            if (resp.output != null) {
                val r = resp.output!!
                TcpdumpDataService.logger.info("collectTcpdump(...) -> Success: stdout=${r.stdout}")
                TcpdumpDataService.logger.info("collectTcpdump(...) -> Error stream: stderr=${r.stderr}")
            }
            // Reached only with a non-null response and no error; a null output still counts as
            // success.
            callback.element = Result.success(true)
        } catch (e: Throwable) {
            // Every Throwable, including those thrown above, is stored here, so run() itself does
            // not throw.
            callback.element = Result.failure(e)
        }
    }
}
