package transport

import org.slf4j.LoggerFactory
import java.util.concurrent.Executor

/**
 * The transport runtime's safe executor: runs each task on [delegate], logging what a task throws
 * instead of letting it kill the thread. [kind] is kept as given; it does not change what it does.
 */
class SafeLoggingExecutor(private val delegate: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute {
            try {
                command.run()
            } catch (e: Exception) {
                LOG.error("Background task failed", e)
            }
        }
    }

    private companion object {
        val LOG = LoggerFactory.getLogger(SafeLoggingExecutor::class.java)
    }
}
