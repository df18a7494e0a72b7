package com.dalrera.android.services.core.sfr

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalrera.android.services.core.sfr.database.CdnDatabase
import com.dalrera.android.services.core.sfr.worker.CoreSfrWorker

/**
 * Joins the CDN content module: the services library gives it the CDN database's source and the CDN base URL of
 * its settings, and the splash worker is enqueued for that URL.
 */
object CoreSfrContent {
    /**
     * The worker must read its base URL under this same key. Renaming it on only one side leaves
     * the input missing.
     */
    const val KEY_BASE_URL = "core_sfr_cdn_base_url"
    /**
     * Unique work name: only one splash request under this name can be pending at a time.
     */
    const val SPLASH_WORK = "core_sfr_splash_pictures"

    /**
     * Volatile so that a source set on one thread is seen by database() when a worker thread calls
     * it.
     */
    @Volatile
    private var databaseSource: (suspend () -> CdnDatabase?)? = null

    /** Sets where the CDN database comes from (the CDN data service's getCdnDatabase). */
    @JvmStatic
    fun setDatabaseSource(source: suspend () -> CdnDatabase?) {
        databaseSource = source
    }

    /**
     * Returns null until setDatabaseSource has run, and also when the source cannot open the
     * database, so callers must handle both cases.
     */
    suspend fun database(): CdnDatabase? = databaseSource?.invoke()

    /** The work request that prepares the splash pictures from the CDN at [baseUrl]. */
    @JvmStatic
    fun splashRequest(baseUrl: String): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(CoreSfrWorker::class.java)
            .setInputData(Data.Builder().putString(KEY_BASE_URL, baseUrl).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()

    /** Enqueues the splash preparation once; a request still pending is kept. */
    @JvmStatic
    fun enqueueSplash(context: Context, baseUrl: String) {
        // With KEEP, a call made while a request is pending is dropped even if baseUrl differs.
        // The pending request keeps its own URL.
        WorkManager.getInstance(context).enqueueUniqueWork(SPLASH_WORK, ExistingWorkPolicy.KEEP, splashRequest(baseUrl))
    }
}
