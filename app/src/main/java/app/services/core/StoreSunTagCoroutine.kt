/*
 * Refreshes the session through the tracker with the tag-session DAO, realtime flag and timestamp,
 * and writes the result into a shared ObjectRef, since invoke returns nothing.
 */
package app.services.core

import com.dalrera.android.services.core.database.SunDatabase
import kotlin.jvm.internal.Ref.ObjectRef

internal class StoreSunTagCoroutine(
    private val resultRef: ObjectRef<Any?>,
    private val repository: SessionEventTracker,
    private val database: SunDatabase,
    private val useRealtime: Boolean,
    private val currentTimestamp: Long
) {
    suspend operator fun invoke() {
        resultRef.element = repository.refreshSession(database.getTagSessionDao(), useRealtime, currentTimestamp)
    }
}
