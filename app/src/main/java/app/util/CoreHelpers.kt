package app.util

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import android.os.CancellationSignal
import app.services.core.ServicesInjector
import java.util.concurrent.Callable

/**
 * Room's coroutine runs under the names the sync manager uses (`execute` in a transaction,
 * `query` cancellable and outside one), and the services' event reporter.
 */
object CoreHelpers {
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    fun eventReporter(): EventReporter = EventReporter(ServicesInjector.getInstance().getSessionManager())
}
