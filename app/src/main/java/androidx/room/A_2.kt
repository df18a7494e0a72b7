package androidx.room

import kotlin.coroutines.CoroutineContext

/**
 * room-ktx's TransactionElement: marks a coroutine context as inside a transaction and keeps the
 * dispatcher (`a`) whose thread holds it, so nested transactions join it. Its key is `c`.
 */
class A_2(@JvmField val a: coroutines.ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<A_2>
        get() = c

    companion object {
        @JvmField
        val c = object : CoroutineContext.Key<A_2> {}
    }
}
