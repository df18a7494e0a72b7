package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx-coroutines' builders as Java calls them: `launch` with its default-argument mask, and
 * `runBlocking`, either as it is or giving null for an interrupted wait.
 */
object CoroutineBuilders {
    /** `defaults` is the default-argument mask: bit 1 the context, bit 2 the start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /**
     * Whatever the block or the wait throws reaches the caller, InterruptedException included.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * Runs the block in a new coroutine on the given context, blocking the calling thread until its
     * result; an interrupted wait gives null, the thread keeping its interrupt.
     */
    @JvmStatic
    fun <T> runBlockingOrNull(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T? =
        try {
            // Blocks the calling thread, so it must not run on a thread the block itself needs.
            kotlinx.coroutines.runBlocking(context, block)
        } catch (e: InterruptedException) {
            // Catching the exception cleared the interrupt flag; setting it again lets callers
            // further up still see the interrupt.
            Thread.currentThread().interrupt()
            // A block that itself returns null gives the same result, so null alone does not prove
            // an interrupt.
            null
        }
}
