/*
 * Stores one realtime tag through the tracker, passing the database's tag-session DAO, the
 * timestamp, and the event taken from a shared ObjectRef; a null or non-Event element makes the
 * cast throw.
 */
package app.services.core

import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.core.database.SunDatabase
import kotlin.jvm.internal.Ref.ObjectRef

internal class StoreEventCoroutine(
    private val repository: SessionEventTracker,
    private val database: SunDatabase,
    private val eventRef: ObjectRef<Any?>,
    private val currentTimestamp: Long
) {
    suspend operator fun invoke(): Any? {
        return repository.storeRealtimeTag(database.getTagSessionDao(), eventRef.element as Event, currentTimestamp)
    }

}
