package datastore

import androidx.datastore.core.CorruptionException

/** DataStore's CorruptionHandler (internal to DataStore): what to do with corrupt data. */
interface CorruptionHandler<T> {
    /**
     * The returned value takes the place of the data that could not be read.
     */
    fun handleCorruption(error: CorruptionException): T
}
