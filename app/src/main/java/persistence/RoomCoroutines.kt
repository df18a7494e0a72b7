package persistence

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import semantics.SemanticsKey
import semantics.SemanticsNodeData
import java.util.concurrent.Callable

/** Merged statics: Room's CoroutinesRoom.execute, and Compose's SemanticsConfiguration.getOrNull. */
object RoomCoroutines {
    /** Runs the task on the database's query executor, outside a transaction (the task makes its own). */
    @JvmStatic
    suspend fun <R> clearAllTables(db: RoomDatabase, task: Callable<R>): R = CoroutinesRoom.execute(db, false, task)

    @JvmStatic
    fun getOrNull(config: SemanticsNodeData.Config, key: SemanticsKey): Any? = config.props[key]
}
