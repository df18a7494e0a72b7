package lazyinit

/**
 * A value made once from an argument (a Context), under the holder's lock; the initializer is
 * dropped once it has run. `app/di/ApplicationFactory` case 6 reads the two fields directly.
 */
open class LazyValue<T : Any, A>(initializer: (A) -> T) {
    @JvmField
    var initializer: ((A) -> T)? = initializer

    @Volatile
    @JvmField
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun get(argument: A): T {
        value?.let { return it as T }
        // This is the second check, done under the lock. Of callers racing here, only the first
        // runs the initializer, and the rest get its value.
        return synchronized(this) {
            value as T? ?: initializer!!(argument).also {
                value = it
                initializer = null
            }
        }
    }
}
