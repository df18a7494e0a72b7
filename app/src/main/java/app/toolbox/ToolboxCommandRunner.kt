package app.toolbox

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel
import app.command.CommandResult
import app.report.LogEntry
import app.report.ReportToSunUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Client of the box's command service (package com.sfr.android.connect.service), bound through
 * [connection]: runs a command with arguments and a timeout there and gives its [CommandResult].
 */
class ToolboxCommandRunner(
    private val context: Context,
    @JvmField val reportToSun: Lazy<ReportToSunUseCase>
) {
    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(ToolboxCommandRunner::class.java)

        const val DESCRIPTOR = "com.sfr.android.connect.service.IToolboxService"
        const val TRANSACTION_EXECUTE = IBinder.FIRST_CALL_TRANSACTION
        /**
         * This bounds only the wait for a connection. The command's own limit is timeoutMs.
         */
        private const val CONNECT_TIMEOUT_MS = 10_000L
    }

    /**
     * The connection callbacks run on the main thread while executeRemote reads this from a
     * coroutine, so every write must be visible across threads.
     */
    @Volatile
    private var service = CompletableDeferred<IBinder>()

    @JvmField
    val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            LOG.info("onServiceConnected({})", name)
            // complete fails when the deferred is already finished, for example after a second
            // connect with no disconnect. An already completed deferred then replaces it.
            if (!service.complete(binder)) service = CompletableDeferred(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LOG.info("onServiceDisconnected({})", name)
            // Later calls wait for the next connection instead of using the dead binder.
            service = CompletableDeferred()
        }
    }

    /**
     * Runs [command] with [args] in the command service; a [timeoutMs] of zero or less means no
     * timeout. Null when the service is not connected.
     */
    suspend fun executeRemote(command: String, args: List<String>, timeoutMs: Int): CommandResult? {
        // binder is null when no connection arrives within CONNECT_TIMEOUT_MS.
        val binder = withTimeoutOrNull(CONNECT_TIMEOUT_MS) { service.await() }
        if (binder == null) {
            reportToSun.value.report(LogEntry("remote_command_execution", "remote_service_not_connected", mapOf("command" to command)))
            return null
        }
        // transact blocks until the service replies, so the call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                // The write order is descriptor, command, args, timeout. The service must read in
                // this same order.
                data.writeString(DESCRIPTOR)
                data.writeString(command)
                data.writeStringList(args)
                data.writeInt(timeoutMs)
                // Flag 0 makes a two-way call that returns only after the reply is filled.
                binder.transact(TRANSACTION_EXECUTE, data, reply, 0)
                // A non-zero first int means an error string follows. Zero means an exit code and
                // two strings follow; a null string becomes empty.
                if (reply.readInt() != 0) {
                    CommandResult(null, CommandResult.Error(reply.readString()))
                } else {
                    val exitCode = reply.readInt()
                    CommandResult(CommandResult.Output(exitCode, reply.readString() ?: "", reply.readString() ?: ""), null)
                }
            } catch (e: Exception) {
                LOG.error("executeRemote({}) failed", command, e)
                reportToSun.value.report(
                    LogEntry("remote_command_execution", "remote_execution_error", mapOf("command" to command, "error" to e.toString()))
                )
                CommandResult(null, CommandResult.Error(e.message))
            } finally {
                // Both parcels go back to the pool on every path, including failures.
                data.recycle()
                reply.recycle()
            }
        }
    }
}
