package datastore

/**
 * DataStore's InitializerApi (internal to DataStore): [updateData] runs a migration step over the
 * data and keeps its result.
 */
interface InitializerApi {
    /**
     * Returns the step's result, which becomes the data that is kept.
     */
    suspend fun updateData(step: MigrationStep): Any?
}
