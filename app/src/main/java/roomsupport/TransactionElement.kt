package roomsupport

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * room-ktx's TransactionElement: marks a coroutine context as inside a transaction and keeps the
 * dispatcher whose thread holds it, so nested transactions join it.
 */
class TransactionElement(@JvmField val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    /**
     * Every element reports the single companion Key, so context[TransactionElement.Key] finds it.
     */
    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    companion object {
        /**
         * JvmField lets Java code read Key as a static field.
         */
        @JvmField
        val Key = object : CoroutineContext.Key<TransactionElement> {}
    }
}
