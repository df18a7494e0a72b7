package roomsupport

import kotlin.jvm.functions.Function1

import com.dalrera.android.services.core.database.SunDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * room-ktx's transaction block: begins a transaction, runs the caller's block, marks it successful
 * when the block returns and always ends it.
 */
class TransactionBlock(
    private val database: SunDatabase,
    private val block: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        database.beginTransaction()
        try {
            val result = (block as suspend () -> Any?).invoke()
            // Reached only when the block returned; a throw skips it, so endTransaction rolls the
            // work back.
            database.setTransactionSuccessful()
            return result
        } finally {
            // Runs on success, failure and cancellation alike, so the transaction never stays
            // open.
            database.endTransaction()
        }
    }
}
