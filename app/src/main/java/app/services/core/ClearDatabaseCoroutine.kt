/*
 * Runs ClearTagsTask, built on the tag-session DAO, through CoroutinesRoom.execute on that DAO's
 * database outside a transaction, returning the task's result.
 */
package app.services.core

import com.dalrera.android.services.core.database.SunDatabase
import androidx.room.CoroutinesRoom
import storage.ClearTagsTask

internal class ClearDatabaseCoroutine(
    private val database: SunDatabase
) {
    suspend operator fun invoke(): Any? {
        val dao = database.getTagSessionDao()
        return CoroutinesRoom.execute(dao.database, false, ClearTagsTask(dao))
    }
}
