package app.data.tasks

import app.data.queries.TagSessionDao
import com.dalrera.android.services.core.internal.data.RealtimeTag
import java.util.concurrent.Callable

/**
 * A write of the realtime tag DAO run inside Room's coroutine; kind 2 deletes the given tags and
 * answers how many rows went.
 */
class DaoCallable(private val kind: Int, private val holder: TagSessionDao, private val value: Any?) : Callable<Any> {
    /**
     * Any kind other than 2 throws IllegalArgumentException.
     */
    override fun call(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // The cast checks only that value is a List; element types are not checked.
            2 -> holder.deleteTags(value as List<RealtimeTag>)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
