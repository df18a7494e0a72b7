package collect

import androidx.datastore.core.CorruptionException

/** DataStore's corruption handler (internal to DataStore) under the name the tree implements: what to do with corrupt data. */
interface ErrorHandler<T> {
    fun handleError(error: CorruptionException): T
}
