package app.services.core

import com.dalrera.android.services.core.database.SunDatabase
import persistence.RoomCoroutines
import storage.ClearTagsTask

internal class ClearDatabaseCoroutine(
    private val database: SunDatabase
) {
    suspend operator fun invoke(): Any? {
        val dao = database.realtimeTagDao()
        // Clears every table through the tag DAO's database, not only tags.
        return RoomCoroutines.clearAllTables(dao.db, ClearTagsTask(dao))
    }
}
