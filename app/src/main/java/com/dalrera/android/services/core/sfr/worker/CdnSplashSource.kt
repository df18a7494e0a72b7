package com.dalrera.android.services.core.sfr.worker

import com.dalrera.android.services.core.sfr.CoreSfrContent
import com.dalrera.android.services.core.sfr.database.CdnDatabase
import com.dalrera.android.services.core.sfr.ws.CdnJson
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The splash content of the CDN for [CoreSfrWorker]: the settings at `splash/settings.json` and each picture
 * at `splash/<language>/<orientation>/<image>` under the base URL the worker was given, stored into the
 * CDN database's splash tables. A fetch that fails throws, which fails the work.
 */
internal class CdnSplashSource(worker: CoreSfrWorker) {
    /**
     * The trailing slash is trimmed so the join in fetch gives exactly one slash; "base/" and
     * "splash/settings.json" give "base/splash/settings.json". A missing key throws here, before
     * any fetch.
     */
    private val baseUrl: String = worker.inputData.getString(CoreSfrContent.KEY_BASE_URL)?.trimEnd('/')
        ?: throw IllegalStateException("no CDN base URL")

    private suspend fun database(): CdnDatabase =
        CoreSfrContent.database() ?: throw IllegalStateException("CDN database not available")

    /** Reads the splash settings and stores them; null when the CDN gives settings that are not valid. */
    suspend fun loadSettings(): SplashSettingsWsModel? {
        val json = String(fetch("splash/settings.json"), Charsets.UTF_8)
        val settings = CdnJson.GSON.fromJson(json, SplashSettingsWsModel::class.java) ?: return null
        // Settings that are not valid return before the database is touched, so the stored content
        // stays as it was.
        if (!settings.isValid) return null
        val splashDao = database().splashDao()
        splashDao.insertSettings(settings)
        // Settings are stored first, then pictures of older splash versions are removed. The new
        // pictures are fetched later, so a failure after this point leaves them missing.
        splashDao.deleteOldPictures(settings.splashVersion)
        return settings
    }

    /** Fetches the picture's image and stores the picture. */
    suspend fun storePicture(picture: SplashPictureWsModel, image: String) {
        picture.image = fetch("splash/${picture.language}/${picture.orientation}/$image")
        database().splashDao().insertPicture(picture)
    }

    private fun fetch(path: String): ByteArray {
        val connection = URL("$baseUrl/$path").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val code = connection.responseCode
            // Only 200 counts as success; any other status, including other 2xx codes, throws.
            if (code != HttpURLConnection.HTTP_OK) throw IOException("CDN answered $code for $path")
            return connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs after both success and failure, so each fetch releases its connection.
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * Applied separately to connecting and to each read wait, not to the whole download.
         */
        const val TIMEOUT_MS = 15_000
    }
}
