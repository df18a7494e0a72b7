package collect

/** DataStore's initializer API (internal to DataStore) under the name the tree calls: [update] runs a migration step over the data and keeps its result. */
interface SuspendCollector {
    suspend fun update(step: CollectorWrapper): Any?
}
