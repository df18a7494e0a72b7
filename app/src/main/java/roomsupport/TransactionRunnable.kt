package roomsupport

import coroutines.CancellableContinuationImpl
import com.dalrera.android.services.core.database.SunDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
/**
 * room-ktx's transaction thread task: on the borrowed executor thread it runs the transaction
 * block under a context that carries the transaction element and that thread's dispatcher, then
 * resumes the waiting caller with the result (or cancels it with the failure).
 */
class TransactionRunnable(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuationImpl,
    @Suppress("unused") private val database: SunDatabase,
    private val transactionBlock: TransactionBlock
) : Runnable {
    override fun run() {
        try {
            // Dropping the caller's dispatcher makes runBlocking use its own event loop on this
            // thread, the thread that holds the transaction.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                // Never null: runBlocking always installs an interceptor.
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                // Nested transactions find this dispatcher through the element and run on the same
                // thread.
                val transactionContext = dispatcher + TransactionElement(dispatcher)
                val result = withContext(transactionContext, transactionBlock)
                continuation.resumeWith(Result.success(result))
            }
        } catch (e: Throwable) {
            // Any failure, cancellation included, cancels the waiting caller instead of resuming
            // it.
            continuation.cancel(e)
        }
    }
}
