/*
 * Serves as the realtime tag data source and usage listener. It stores tags in a Room table,
 * uploads them in batches and records each upload attempt so it can throttle the next one.
 * uploadRealtimeTags is the main path: it reports an event when the table is too large, runs a
 * maintenance callable and reads up to 100 tags. It then checks a config switch and a time-based
 * throttle, converts the tags and sends them through the lazily created uploader. Finally it
 * records the outcome and either deletes the batch or keeps it, depending on the error. Other
 * members count tags, compute the throttle, expose the injector, referrer and configuration to the
 * activity tracking, and start the init-app and update-app calls.
 */
package app.sync

import android.os.CancellationSignal
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.dalrera.android.services.common.api.data.CheckTimeData
import com.dalrera.android.services.common.api.data.DataError
import com.dalrera.android.services.common.api.data.DataResult
import com.dalrera.android.services.common.api.data.Event
import com.dalrera.android.services.core.internal.data.RealtimeTag
import com.dalrera.android.services.core.internal.data.RequestConfiguration
import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.WsResultId
import com.dalrera.android.services.core.ws.model.RTTags
import com.dalrera.android.services.core.ws.model.RTTagsWsModel
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLHandshakeException
import settings.ApplicationSettings
import time.TimeUtils
import roomsupport.CursorUtil
import app.data.queries.DeleteOldSessionsCallable as TagsMaintenanceCallable
import app.data.queries.TagSessionQuery
import app.data.tasks.DaoCallable
import app.datasource.RealtimeTagsDataSource
import app.errors.ThrottleError
import app.services.core.ServicesInjector
import holders.ValueHolder
import callback.ServicesCoreCallback
import org.slf4j.LoggerFactory
import listeners.UsageListener
import app.realtime.RealtimeTagsRepository
import app.text.TagTextSanitizer
import androidx.room.CoroutinesRoom
import app.util.CoreHelpers
import app.util.SunUrls
import app.loader.TaskFuture
import com.dalrera.android.services.common.api.data.Referrer
import device.info.DeviceRepository
import device.info.NetworkRepository
import executor.AppExecutors

class SyncManager(
    @JvmField val settings: ApplicationSettings,
    val servicesRepositoryInjector: ServicesInjector,
    val securityToken: ValueHolder,
    val coreCallback: ServicesCoreCallback
) : RealtimeTagsDataSource, UsageListener {

    val liveData = MutableLiveData<CheckTimeData>()
    /**
     * Created through ApiClientProvider id 0 on first access. uploadRealtimeTags casts the value
     * to RealtimeTagsRepository, so the provider must return that type for id 0.
     */
    val uploaderLazy = lazy(ApiClientProvider(this, 0))
    val secondaryLazy = lazy(ApiClientProvider(this, 1))

    suspend fun deleteTags(tags: List<RealtimeTag>) {
        val dbHolder = servicesRepositoryInjector.getMainComponent()
            .getDatabase()
            .getTagSessionDao()
        // Deletes the given tags inside a Room transaction (the true flag) through DaoCallable
        // mode 2. It runs after a successful upload, after a failure that is not kept for retry,
        // and when reporting is switched off.
        CoroutinesRoom.execute(dbHolder.database as RoomDatabase, true, DaoCallable(2, dbHolder, tags))
    }

    companion object {
        init {
            LoggerFactory.getLogger(SyncManager::class.java)
        }

        @JvmStatic
        fun requestConfiguration(u: SyncManager): RequestConfiguration {
            // Falls back to a default-constructed RequestConfiguration when the DAO returns null,
            // so callers never get null.
            return u.servicesRepositoryInjector.getMainComponent()
                .getDatabase()
                .getGAdIdDao()
                .getConfiguration() ?: RequestConfiguration()
        }
    }


    override suspend fun uploadRealtimeTags(): DataResult<Unit, DataError<*>> {
        val success: DataResult<Unit, DataError<*>> = DataResult.Success(Unit)
        val servicesInjector = this.servicesRepositoryInjector
        val db_holder = servicesInjector.getMainComponent().getDatabase().getTagSessionDao()
        var rowCount = 0
        // Counts the rows outside the first 2000 by ascending dbId, which is how far the table
        // exceeds 2000 rows. With 2300 rows this gives 300, and with 1500 rows it gives 0.
        var countQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM realtimetag where dbId NOT IN (SELECT DISTINCT dbId  FROM realtimetag order by dbId asc limit ?)", 1)
        countQuery.bindLong(1, 2000)
        val countDb = db_holder.database as RoomDatabase
        // The query below blocks the calling thread, and Room's guard throws if it is run inside a
        // suspending transaction.
        countDb.assertNotSuspendingTransaction()
        var countQueryR = countDb.query(countQuery, null)

        try {
            if (countQueryR.moveToFirst()) {
                rowCount = countQueryR.getInt(0)
            }
        } finally {
            countQueryR.close()
            countQuery.release()
        }
        // Only an excess is reported, under the "overload" key. The upload still goes ahead with
        // at most 100 tags, so the excess stays in the table for later calls.
        if (rowCount > 0) {
            CoreHelpers.eventReporter().report(Event.newBuilder().type(settings.context.getString(R.string.action_eventsink))
                .key(settings.context.getString(R.string.event_eventsink_too_many_tags)).setTriggerRealtimeTagsUpload(false)
                .addToKvStore("overload", rowCount.toString())
                .setExplicitReport(true).build())
        }

        val maintenanceHolder = servicesInjector.getMainComponent().getDatabase().getTagSessionDao()
        // The maintenance callable runs in a transaction before the batch is read, so the read
        // below sees the table after it.
        CoroutinesRoom.execute(maintenanceHolder.database as RoomDatabase, true, TagsMaintenanceCallable(maintenanceHolder))

        val tagsHolder = servicesInjector.getMainComponent().getDatabase().getTagSessionDao()
        // Reads the 100 tags with the lowest dbId, so each call sends at most 100 tags.
        val tagsQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM realtimetag order by dbId asc limit ?", 1)
        tagsQuery.bindLong(1, 100)
        val tagsSignal = CancellationSignal()
        // TagSessionQuery mode 0 yields the list of tags. It runs outside a transaction (false)
        // and can be cancelled through tagsSignal.
        var tags = CoroutinesRoom.execute(tagsHolder.database as RoomDatabase, false, tagsSignal, TagSessionQuery(tagsHolder, tagsQuery, 0)) as List<RealtimeTag>

        // An empty table returns Success here, without checking the throttle or writing a
        // WsResult.
        if (tags.isEmpty()) {
            return success
        }
        // The switch is true when the key is absent or is not exactly "true" or "false", since
        // toBooleanStrictOrNull gives null for values such as "TRUE" or "yes". When it is false,
        // the batch is deleted unsent and Success is returned.
        var enableS = servicesInjector.getConfigurationReader().readConfigValue("enableSunTagReport", null)?.toBooleanStrictOrNull() ?: true
        if (!enableS) {
            deleteTags(tags = tags)
            return success
        }
        val token = true
        if (!token) {
            deleteTags(tags = tags)
            return success
        }

        val throttleMs = getThrottleMillis()
        val wsResultDao = servicesInjector
            .getMainComponent()
            .getDatabase()
            .getGAdIdDao()
        val wsResultId = WsResultId.REALTIME_REPORT_USAGE
        // Fetches the latest recorded attempt for the realtime report service, ordered by
        // local_ts, so only the most recent attempt decides the throttle.
        val lastResultQuery = RoomSQLiteQuery.acquire("SELECT * from WsResult WHERE service=? ORDER BY local_ts desc LIMIT 1", 1)
        lastResultQuery.bindLong(1, wsResultId.value.toLong())
        val wsResultDb = wsResultDao.first as RoomDatabase
        wsResultDb.assertNotSuspendingTransaction()
        val lastResultCursor = wsResultDb.query(lastResultQuery, null)
        val lastResult: WsResult?
        try {
            // Column indexes are resolved by name and throw if a column is missing, so the
            // WsResult table must keep these column names.
            val serviceIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "service")
            val successIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "success")
            val errorTypeIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "errorType")
            val serverTsIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "server_ts")
            val localTsIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "local_ts")
            val errorCodeIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "error_code")
            val errorMessageIndex = CursorUtil.getColumnIndexOrThrow(lastResultCursor, "error_message")
            lastResult = if (lastResultCursor.moveToFirst()) {
                // Unknown service values fall back to INIT_APP
                val service = when (lastResultCursor.getInt(serviceIndex)) {
                    WsResultId.INIT_APP.value -> WsResultId.INIT_APP
                    WsResultId.UPDATE_APP.value -> WsResultId.UPDATE_APP
                    WsResultId.GET_APP.value -> WsResultId.GET_APP
                    wsResultId.value -> wsResultId
                    else -> WsResultId.INIT_APP
                }
                // Nullable columns become null when they hold SQL NULL. success is stored as an
                // integer, and any non-zero value maps to true.
                WsResult(
                    service,
                    lastResultCursor.getInt(successIndex) != 0,
                    if (lastResultCursor.isNull(errorTypeIndex)) null else lastResultCursor.getInt(errorTypeIndex),
                    if (lastResultCursor.isNull(serverTsIndex)) null else lastResultCursor.getString(serverTsIndex),
                    lastResultCursor.getLong(localTsIndex),
                    if (lastResultCursor.isNull(errorCodeIndex)) null else lastResultCursor.getInt(errorCodeIndex),
                    if (lastResultCursor.isNull(errorMessageIndex)) null else lastResultCursor.getString(errorMessageIndex)
                )
            } else {
                null
            }
        } finally {
            lastResultCursor.close()
            lastResultQuery.release()
        }

        if (lastResult != null) {
            val elapsed = System.currentTimeMillis() - lastResult.localTs
            // The upload is throttled when the last attempt is at most throttleMs old. With a 5000
            // ms throttle, an attempt 3000 ms ago gives Failure(ThrottleError) and the tags stay
            // stored. A negative elapsed, as after the clock moves back, falls outside the range
            // and is not throttled.
            if (elapsed in 0L..throttleMs) {
                return DataResult.Failure(DataError.AppError(ThrottleError))
            }
        }

        // The first access creates the uploader, and later calls reuse the same instance.
        val repository = uploaderLazy.value as RealtimeTagsRepository
        val list = ArrayList<RTTags>()
        for (tag in tags) {
            var realtimeTag: RealtimeTag? = null
            // A tag is sent only if its type or its key is non-empty. A tag with both null or
            // empty is skipped here but is still deleted or kept along with the whole batch below.
            realtimeTag = if (tag.type != null && tag.type!!.isNotEmpty()) {
                tag
            } else {
                if (tag.key != null && tag.key!!.isNotEmpty()) {
                    tag
                } else {
                    null
                }
            }
            var rTags: RTTags? = null
            if (realtimeTag != null) {
                val ts = realtimeTag.ts
                var value: Long
                // A missing or unparsable ts gives 0, which skips the age check below, so such a
                // tag is kept. The parser expects UTC time with milliseconds and a literal Z.
                value = if (ts != null) {
                    try {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
                        val date = simpleDateFormat.parse(ts)
                        date?.getTime() ?: 0L
                    } catch (unused: ParseException) {
                        0L
                    }
                } else {
                    0L
                }
                // Tags older than 30 days are dropped
                if (value > 0L && System.currentTimeMillis() - value >= 2592000000L) {
                    realtimeTag = null
                }
                if (realtimeTag != null) {
                    // A missing ts becomes the current time and a missing sessionId becomes an
                    // empty string. An empty or null type becomes "unknownTypeInternal", and type,
                    // key and value pass through TagTextSanitizer.
                    rTags = RTTags(tag.ts ?: TimeUtils.formatTimestamp(System.currentTimeMillis()), tag.sessionId ?: "", tag.sessionType, tag.type?.ifEmpty { null }?.let { TagTextSanitizer.sanitize(it) } ?: "unknownTypeInternal",
                        tag.key?.let { TagTextSanitizer.sanitize(it) }, tag.value?.let { TagTextSanitizer.sanitize(it) }, tag.identity, tag.line, tag.order, tag.durationInMs, tag.kvStore, tag.osVersionName, tag.appVersionName, tag.network)
                }
            }
            if (rTags != null) {
                list.add(rTags)
            }
        }


        // Only the filtered list is sent, but the whole batch read from the table is what gets
        // deleted or kept below.
        val result = repository.reportUsage(RTTagsWsModel(list))

        // Every attempt that reaches the server call is recorded, whether it succeeded or not, so
        // failed uploads are throttled too.
        servicesInjector
            .getMainComponent()
            .getDatabase()
            .getGAdIdDao()
            .insertResult(
                WsResult(
                    WsResultId.REALTIME_REPORT_USAGE,
                    result is DataResult.Success
                )
            )

        when (result) {
            is DataResult.Success -> {
                deleteTags(tags = tags)
                return success
            }

            is DataResult.Failure -> {
                val cause = result.error.exception
                // On network errors the tags are kept for a later upload
                if (cause is SocketTimeoutException) {
                    Log.w("TEST", "fetchRealtimeReportUsage NetworkError SocketTimeoutException=${result.error.exception}")
                    if (result.error.exception?.message?.contains("failed to connect to") == true || result.error.exception?.message?.contains("SSL handshake timed out") == true) {
                        return DataResult.Failure(result.error)
                    }
                } else if (cause is UnknownHostException || cause is ConnectException || cause is NoRouteToHostException || cause is SSLHandshakeException) {
                    Log.w("TEST", "fetchRealtimeReportUsage NetworkError - exception=${result.error.exception} -> keep tags")
                    return DataResult.Failure(result.error)
                }
                // Any other failure drops the batch and reports an event with the batch size and
                // the first tag's type and key, so the same batch is not sent again.
                deleteTags(tags = tags)
                CoreHelpers.eventReporter().report(Event.newBuilder().type(settings.context.getString(R.string.action_eventsink)).key(settings.context.getString(R.string.event_eventsink)).setTriggerRealtimeTagsUpload(false)
                    .addToKvStore("count", tags.size.toString()).addToKvStore("first", tags.firstOrNull()?.let { i -> "${i.type} ${i.key.takeIf { !it.isNullOrEmpty() } ?: ""}" }).setExplicitReport(true).build())
                return DataResult.Failure(result.error)
            }
        }
    }



    override suspend fun countRealtimeTags(): Int {
        val servicesInjector = this.servicesRepositoryInjector
        val dbHolder = servicesInjector.getMainComponent().getDatabase().getTagSessionDao()
        // Counts every stored tag, with no 2000-row window as in uploadRealtimeTags.
        val countQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM realtimetag", 0)
        val cancellationSignal = CancellationSignal()

        // Mode 1 of TagSessionQuery returns a single number here, not a list.
        val count = CoroutinesRoom.execute(dbHolder.database as RoomDatabase, false, cancellationSignal, TagSessionQuery(dbHolder, countQuery, 1))
        // The result is cast to Number, so the callable must return a numeric value for this
        // query.
        return (count as Number).toInt()
    }



    /**
     * Reads a config value in seconds and converts it to milliseconds, with a floor of 5000. "10"
     * gives 10000, "3" gives 3000 which is raised to 5000, and a missing key gives 5000. A
     * non-numeric value throws in toLong and is caught, which also gives 5000.
     */
    fun getThrottleMillis(): Long {
        return try {
            val value = servicesRepositoryInjector
                .getConfigurationReader()
                .readConfigValue("enableRealtimeReportThrottleInSeconds", null)
            (value?.toLong()?.times(1000) ?: 5000).coerceAtLeast(5000)
        } catch (_: Exception) {
            5000L
        }
    }

    /** The services' injector, under the name the activity tracking reads. */
    @JvmField
    val injector: ServicesInjector = servicesRepositoryInjector

    /** The referrer that launched the session (null for a plain launch), handed on by the activity tracking for its init-app request. */
    @Volatile
    @JvmField
    var referrer: Referrer? = null

    /** The mobile configuration, updated by the activity tracking at each session start. */
    @JvmField
    val configuration = MobileConfiguration(this)

    /** The backend's services: the realtime report under the backend base URL. */
    val servicesComponent: ServicesComponent
        get() = ServicesComponent(SunUrls.baseUrl(settings.sunConf) + "report-usage")

    /** Uploads what changed since the last update-app call. */
    suspend fun upload() {
        // A new UpdateAppCoroutine is built for each call and invoked at once, and upload suspends
        // until it returns.
        UpdateAppCoroutine(this)()
    }

    /**
     * The init-app call: the request is built on the network pool and handed on to the call
     * (TaskFuture type 1), which then checks for a pending update.
     */
    fun initApp(referrer: Referrer?) {
        val injector = servicesRepositoryInjector
        // The request factory takes the device and network repositories from the injector's store
        // and poll components, cast to their expected types.
        val factory = AppInitRequestFactory(settings, injector.storeComponent.value as DeviceRepository,
            injector.getDatabaseComponent(), injector.pollComponent.value as NetworkRepository, coreCallback, referrer)
        (settings.executors as AppExecutors).networkIO.execute(TaskFuture(this, factory, 1))
    }
}
