package app.services.core

import kotlinsupport.ResultSupport

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.queries.TagSessionDao
import app.sync.SyncManager
import callback.ServicesCoreCallback
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.core.database.SunDatabase
import com.dalrera.android.services.core.internal.data.RealtimeTag
import com.dalrera.android.services.core.internal.data.Session
import com.dalrera.android.services.core.worker.EventUploadWorker
import coroutines.ExecutorDispatcher
import executor.AppExecutors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import settings.ApplicationSettings
import time.TimeUtils

/**
 * The services' sessions and events (component 5 of [ServicesInjector]). Commands go through
 * [sessionChannel] to its single collector ([EventChannelCollector]): an activity start opens a
 * foreground session, each tracked event is stored as a realtime tag of the open session (a
 * background session is opened for an event outside one) when tag reporting is on, and the app
 * going to the background ends the session and purges old events. The steps that suspend are
 * written in the form of their continuation states (the `*Continuation` classes).
 */
class SessionEventTracker(
    @JvmField val applicationSettings: ApplicationSettings,
    @JvmField val repositoryInjector: ServicesInjector,
    @JvmField val callback: ServicesCoreCallback
) {
    /** The database thread: every step that reads or writes the database runs there. */
    @JvmField
    val dbDispatcher = ExecutorDispatcher((applicationSettings.executors as AppExecutors).diskIO)

    /** Sends commands one at a time, so they reach the channel in the order they were made. */
    @JvmField
    val dispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Unlimited capacity means a send never suspends, so a burst of commands queues instead of
     * blocking the sender.
     */
    val sessionChannel = Channel<SessionCommand>(Channel.UNLIMITED)

    /** Held while realtime tags are uploaded. */
    val mutex = Mutex()

    /** Whether the host holds uploads back; the upload job then keeps the tags it was given. */
    val uploadRestrictions = UploadRestrictions(callback)

    /** The upload tags the upload job kept while uploads were held back. */
    val pendingEvents: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The realtime-upload request flag. */
    @JvmField
    val settings = Flags(applicationSettings.context.getSharedPreferences("services.core.session", Context.MODE_PRIVATE))

    /** The open session, null between sessions. */
    @Volatile
    @JvmField
    var session: Session? = null

    /** Connects the app's event log and starts the collector of [sessionChannel]. */
    fun start(): Job {
        services.ServicesEventSink.connect { track(it) }
        // The collector runs on the database thread in a scope of its own. Each call to start
        // launches one more collector.
        return CoroutineScope(dbDispatcher).launch { EventChannelCollector(this@SessionEventTracker)() }
    }

    /** Tracks an event now, after the commands made before it. */
    fun track(event: Event) {
        // The time is taken at the call, not when the coroutine runs, so a queued event keeps the
        // moment it was tracked.
        val now = System.currentTimeMillis()
        // The Job is dropped, so a failure never reaches the caller.
        CoroutineScope(dispatcher).launch { EmitEventCoroutine(this@SessionEventTracker, event, now)() }
    }

    suspend fun track(event: Event, timestamp: Long) {
        suspendCoroutineUninterceptedOrReturn<Any?> { trackEvent(event, timestamp, it) }
    }

    suspend fun ensureSession(timestamp: Long, foreground: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Any?> { updateSessionFlag(timestamp, it, foreground) }
    }

    /** Ends the open session and trims the stored tags. */
    suspend fun purgeOldEvents() {
        suspendCoroutineUninterceptedOrReturn<Any?> { stopSession(System.currentTimeMillis(), it, true) }
    }

    suspend fun refreshSession(dao: TagSessionDao, foreground: Boolean, timestamp: Long): Session =
        suspendCoroutineUninterceptedOrReturn<Any?> { refreshSession(this, dao, foreground, timestamp, it) } as Session

    /** Stores the event as a tag of the open session, or of a background session it opens. */
    suspend fun storeRealtimeTag(dao: TagSessionDao, event: Event, timestamp: Long): Long {
        // With no open session, a background session is opened first; a non-null event selects
        // background.
        val open = session ?: suspendCoroutineUninterceptedOrReturn<Any?> { startSession(this, dao, event, timestamp, it) } as Session
        // kvStore is copied into a new HashMap, so later changes to the event's map do not alter
        // the stored tag.
        val tag = RealtimeTag(0L, open.dbId.toString(), open.type, TimeUtils.formatTimestamp(timestamp), event.type, event.key,
            event.value, event.identity, event.line, event.order, event.durationInMs, HashMap(event.kvStore), null, null, null)
        val id = dao.insertTag(tag)
        // The count is kept in memory and written back after every insert, so the stored count
        // follows each tag.
        open.rtTagsCount = open.rtTagsCount + 1
        dao.setTagsCount(open.rtTagsCount, open.dbId)
        return id
    }

    /** Asks WorkManager for a realtime upload; [delayed] waits before it runs. */
    fun scheduleUpload(delayed: Boolean) {
        val request = OneTimeWorkRequest.Builder(EventUploadWorker::class.java)
            .setInputData(Data.Builder().putString("ss_bks_a", REALTIME_UPLOAD).build())
        // A delayed request waits UPLOAD_RETRY_DELAY_S, 60 seconds, before it runs.
        if (delayed) request.setInitialDelay(UPLOAD_RETRY_DELAY_S, TimeUnit.SECONDS)
        // APPEND_OR_REPLACE chains onto a pending upload of the same name, or replaces one that
        // failed or was cancelled. Uploads therefore run one after another.
        WorkManager.getInstance(applicationSettings.context)
            .enqueueUniqueWork(REALTIME_UPLOAD, ExistingWorkPolicy.APPEND_OR_REPLACE, request.build())
    }

    /**
     * Reached through component 0 on every call.
     */
    fun database(): SunDatabase = repositoryInjector.getMainComponent().getDatabase()

    private fun step(completion: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)

    /** Whether tag reporting is on. */
    fun fetch(cont: Continuation<Any?>): Any? {
        // A continuation resumed after a suspension has the RESUMED bit set in its label. That
        // marks re-entry; its absence marks a first call, which gets a fresh continuation.
        val c = if (cont is FetchContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else FetchContinuation(this, cont)
        if (c.label == 0) {
            c.label = 1
            val r = step(c) { withContext(dbDispatcher) { IsTagReportEnabledCoroutine(this@SessionEventTracker)() } }
            // COROUTINE_SUSPENDED is passed straight up. The method is entered again with the
            // step's result when the step finishes.
            if (r === COROUTINE_SUSPENDED) return r
            c.result = r
        }
        return c.result
    }

    /** Stores the event when tag reporting is on, then starts the realtime upload it asks for. */
    fun trackEvent(event: Event?, timestamp: Long, cont: Continuation<Any?>): Any? {
        val c = if (cont is EventContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else EventContinuation(this, cont).also { it.tracker = this; it.event = event; it.timestamp = timestamp }
        while (true) {
            val r: Any? = when (c.label) {
                0 -> { c.label = 1; c.tracker.fetch(c) }
                1 -> {
                    c.flag = c.result as Boolean
                    // With tag reporting off, the event is dropped and no upload is asked for.
                    if (!c.flag) return Unit
                    c.label = 2
                    c.tracker.runInDatabase(c.event, c.timestamp, c)
                }
                2 -> {
                    if (!c.event.triggerRealtimeTagsUpload) return Unit
                    // commit writes synchronously, so the request is stored before the upload step
                    // starts.
                    settings.put(REALTIME_UPLOAD)
                    c.label = 3
                    step(c) { StartRealtimeIfEnabledCoroutine(this)() }
                }
                else -> return Unit
            }
            if (r === COROUTINE_SUSPENDED) return r
            c.result = r
        }
    }

    /** Stores the event on the database thread ([StoreEventCoroutine]). */
    fun runInDatabase(event: Event?, timestamp: Long, cont: Continuation<Any?>): Any? {
        val c = if (cont is SunDatabaseContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else SunDatabaseContinuation(this, cont)
        if (c.label == 0) {
            c.tracker = this
            c.database = database()
            c.timestamp = timestamp
            c.resultRef = ObjectRef<Any?>().also { it.element = event }
            c.label = 1
            val db = c.database
            val ref = c.resultRef
            val r = step(c) { withContext(dbDispatcher) { StoreEventCoroutine(this@SessionEventTracker, db, ref, timestamp)() } }
            if (r === COROUTINE_SUSPENDED) return r
            c.result = r
        }
        return c.result
    }

    /** Makes sure a session of the kind asked for is open ([StoreSunTagCoroutine]); answers it. */
    fun updateSessionFlag(timestamp: Long, cont: Continuation<Any?>, foreground: Boolean): Any? {
        val c = if (cont is SessionFlagContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else SessionFlagContinuation(this, cont)
        if (c.label == 0) {
            val ref = ObjectRef<Any?>()
            c.ref = ref
            c.label = 1
            val db = database()
            val r = step(c) { withContext(dbDispatcher) { StoreSunTagCoroutine(ref, this@SessionEventTracker, db, foreground, timestamp)() } }
            if (r === COROUTINE_SUSPENDED) return r
        }
        // On re-entry after a suspension, the answer is read from the same ref the database step
        // filled.
        return c.ref.element
    }

    /**
     * Ends the open session: its duration up to [timestamp] is stored. With [purge], the stored
     * tags are first trimmed to the oldest 2000. Answers the ended session, or null.
     */
    fun stopSession(timestamp: Long, cont: Continuation<Any?>, purge: Boolean): Any? {
        val c = if (cont is SessionStopContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else SessionStopContinuation(this, cont)
        while (true) {
            val r: Any? = when (c.label) {
                0 -> {
                    val open = session
                    c.session = open
                    // With no open session nothing is assigned. Otherwise the duration is whole
                    // seconds, e.g. 125 400 ms gives 125.
                    open?.durationInSecond = ((timestamp - (open?.tsInMillis ?: timestamp)) / 1000).toInt()
                    c.label = 1
                    // Trimming runs even with no open session; the next step then answers null.
                    if (purge) step(c) { withContext(dbDispatcher) { database().getTagSessionDao().trimTags() } } else Unit
                }
                1 -> {
                    val open = c.session ?: return null
                    c.label = 2
                    // The computed duration is passed, so updateSession does not use its timestamp
                    // argument of 0.
                    updateSession(database().getTagSessionDao(), open, 0L, open.durationInSecond, c)
                }
                else -> {
                    c.updatedSession = c.result as Session
                    // Cleared only if no other session was opened meanwhile, so a newer session
                    // stays open.
                    if (session === c.session) session = null
                    return c.updatedSession
                }
            }
            if (r === COROUTINE_SUSPENDED) return r
            c.result = r
        }
    }

    /** Stores the session's duration (given, or up to [timestamp]) and tag count; answers the session. */
    fun updateSession(dao: TagSessionDao?, session: Session?, timestamp: Long, duration: Int?, cont: Continuation<Any?>): Any? {
        val c = if (cont is SessionUpdateContinuation && cont.label and RESUMED != 0) {
            cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
        } else SessionUpdateContinuation(this, cont)
        if (c.label == 0) {
            c.dao = dao
            c.session = session
            val s = session!!
            // Without a given duration it is computed from timestamp, and tsInMillis must be set
            // or this throws.
            s.durationInSecond = duration ?: ((timestamp - s.tsInMillis!!) / 1000).toInt()
            c.label = 1
            val db = dao!!.database
            val r = step(c) {
                withContext(dbDispatcher) {
                    // Only the duration and tag count are written; the other columns keep their
                    // stored values.
                    val statement = db.compileStatement("UPDATE session SET session_duration = ?, session_rt_tags_count = ? WHERE session_id = ?")
                    statement.bindLong(1, s.durationInSecond!!.toLong())
                    statement.bindLong(2, s.rtTagsCount.toLong())
                    statement.bindLong(3, s.dbId)
                    statement.executeUpdateDelete()
                }
            }
            if (r === COROUTINE_SUSPENDED) return r
        }
        return c.session
    }

    /** The pending realtime-upload request, kept in the library's preferences. */
    class Flags(private val prefs: SharedPreferences) {
        /**
         * commit writes synchronously and answers whether the write succeeded.
         */
        fun put(key: String) = prefs.edit().putBoolean(key, true).commit()
        fun remove(key: String) = prefs.edit().remove(key).commit()
        fun contains(key: String) = prefs.contains(key)
    }

    companion object {
        /**
         * Int.MIN_VALUE sets only the sign bit, so testing it leaves the step number in the label
         * untouched.
         */
        private const val RESUMED = Int.MIN_VALUE
        /**
         * The same string is the unique work name, the input value and the preferences key, so the
         * three always match.
         */
        const val REALTIME_UPLOAD = "com.dalrera.android.services.core.upload.realtime"
        private const val UPLOAD_RETRY_DELAY_S = 60L

        /**
         * Answers the open session when it fits ([foreground] asks for a foreground one), else
         * ends it and opens a new one.
         */
        @JvmStatic
        fun refreshSession(tracker: SessionEventTracker, dao: TagSessionDao?, foreground: Boolean, timestamp: Long, cont: Continuation<Any?>): Any? {
            val c = if (cont is ConfigSuspendContinuation && cont.state and RESUMED != 0) {
                cont.state -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
            } else ConfigSuspendContinuation(tracker, cont).also { it.source = tracker; it.time = timestamp; it.flag = foreground }
            val t = c.source
            while (true) {
                val r: Any? = when (c.state) {
                    0 -> {
                        val open = t.session
                        // When any kind will do (foreground false), the open session is kept. A
                        // foreground request replaces an open background one.
                        if (open != null && (!c.flag || open.type == Session.TYPE_VALUE_FOREGROUND)) return open
                        c.state = 1
                        // The old session is ended without trimming before the new one is opened.
                        if (open != null) t.stopSession(c.time, c, false) else Unit
                    }
                    // A null dao falls back to the database's tag session DAO.
                    1 -> { c.state = 2; startSession(t, dao ?: t.database().getTagSessionDao(), null, c.time, c) }
                    else -> return c.result
                }
                if (r === COROUTINE_SUSPENDED) return r
                c.result = r
            }
        }

        /**
         * Opens and stores a new session at [timestamp]: a foreground one for an activity start
         * ([event] null), else a background one for the event tracked outside a session.
         */
        @JvmStatic
        fun startSession(tracker: SessionEventTracker, dao: TagSessionDao?, event: Event?, timestamp: Long, cont: Continuation<Any?>): Any? {
            val c = if (cont is StartSessionContinuation && cont.label and RESUMED != 0) {
                cont.label -= RESUMED; ResultSupport.throwOnFailure(cont.result); cont
            } else StartSessionContinuation(tracker, cont).also {
                // A null event means an activity start, so the flag selects a foreground session.
                it.tracker = tracker; it.dao = dao; it.event = event; it.timestamp = timestamp; it.flag = event == null
            }
            if (c.label == 0) {
                val session = Session()
                session.type = if (c.flag) Session.TYPE_VALUE_FOREGROUND else Session.TYPE_VALUE_BACKGROUND
                session.tsInMillis = c.timestamp
                c.firstRef = ObjectRef<Any?>().also { it.element = session }
                c.label = 1
                val holder = c.dao
                val r = tracker.step(c) { withContext(tracker.dbDispatcher) { holder.insertSession(session) } }
                if (r === COROUTINE_SUSPENDED) return r
                c.result = r
            }
            val session = c.firstRef.element as Session
            // The id from insertSession is set before the session is published as open. Tags
            // stored against it therefore always carry the stored id.
            session.dbId = c.result as Long
            c.tracker.session = session
            return session
        }
    }
}

/** The injector's sync part and configuration reader, under the names the session coroutines call. */
internal fun ServicesInjector.syncManager(): SyncManager = getNavigatorComponent()

internal fun ServicesInjector.settings(): ConfigurationReader = getConfigurationReader()
