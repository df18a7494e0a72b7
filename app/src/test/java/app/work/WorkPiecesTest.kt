@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.work

import android.app.Notification
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.JobListenableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkPiecesTest {
    private val info = ForegroundInfo(7, Notification())

    /**
     * An inner class, so getForegroundInfo can return the test's info. doWork throws the given
     * failure or succeeds.
     */
    private inner class Worker(context: Context, private val failure: Exception?) :
        CoroutineWorker(context, params()) {
        override suspend fun doWork(): Result = failure?.let { throw it } ?: Result.success()
        override suspend fun getForegroundInfo(): ForegroundInfo = info
    }

    /**
     * The Runnable::run executors run work inline on the calling thread, so results are ready when
     * a body returns.
     */
    private fun params() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Runnable::run, WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
    )

    /**
     * future is internal. The file-level suppression lets the test read it.
     */
    private fun futureOf(worker: CoroutineWorker) = worker.future

    /** Runs one of the file-private suspend bodies the way the worker calls it. */
    private suspend fun body(file: String, name: String, vararg args: Any): Any? {
        // The worker's subclass is mapped back to the CoroutineWorker parameter type. On the JVM a
        // suspend function takes its continuation as the last parameter.
        val types = args.map { if (it is CoroutineWorker) CoroutineWorker::class.java else it.javaClass } +
            Continuation::class.java
        val method = Class.forName("app.work.$file").getDeclaredMethod(name, *types.toTypedArray())
        method.isAccessible = true
        // The current continuation is passed on. A body that suspends returns the suspension
        // marker and resumes this call later.
        return suspendCoroutineUninterceptedOrReturn { cont -> method.invoke(null, *args, cont) }
    }

    @Test
    fun workerBodiesPublishResultsAndFailures() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val worker = Worker(context, null)
        body("DoWorkContinuationKt", "doWorkContinuation", worker)
        assertEquals(ListenableWorker.Result.success(), futureOf(worker).get())

        val failing = Worker(context, IllegalStateException("no disk"))
        body("DoWorkContinuationKt", "doWorkContinuation", failing)
        // The failure arrives through the future as an ExecutionException, with the thrown
        // exception as its cause.
        val error = assertThrows(ExecutionException::class.java) { futureOf(failing).get() }
        assertEquals("no disk", error.cause?.message)

        val foreground = JobListenableFuture<ForegroundInfo>(Job(), SettableFuture.create())
        // doWorkRunner fills the given future with the worker's foreground info.
        body("DoWorkRunnerKt", "doWorkRunner", worker, foreground)
        assertSame(info, foreground.get())
    }

    @Test
    fun contentUriTriggersAreEqualByUriAndFlag() {
        val uri = Uri.parse("content://media/external")
        // Two Uris parsed from the same string are equal, so equality depends on the uri and the
        // flag.
        assertEquals(ContentUriTrigger(true, uri), ContentUriTrigger(true, Uri.parse("content://media/external")))
        assertNotEquals(ContentUriTrigger(true, uri), ContentUriTrigger(false, uri))
        assertNotEquals(ContentUriTrigger(true, uri), ContentUriTrigger(true, Uri.parse("content://media/internal")))
    }
}
