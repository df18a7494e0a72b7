package datastore

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/**
 * DataStore's migration step (the update lambda of its data-migration initializer): each of
 * [items] (data migrations) that wants to migrate the data does so in turn, and its clean-up is
 * added to [actions] to run after the update. [completion] is the lambda's continuation, unused.
 */
class MigrationStep(
    private val items: List<*>,
    private val actions: MutableList<suspend () -> Unit>,
    completion: Continuation<*>?
) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in items) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            // Each migration sees the output of the one before it, so the order of items decides
            // the result.
            if (migration.shouldMigrate(current)) {
                // The clean-up is queued before migrate runs, so it stays queued even if migrate
                // throws.
                actions.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
