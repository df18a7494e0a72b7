package fetch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import loader.ImageLoaderOptions
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a notification's image from its URL and decodes it; a failed download, an error
 * answer or data that is no image gives null.
 */
class BitmapContentFetcher(
    @JvmField val context: Context,
    @JvmField val options: ImageLoaderOptions?,
    @JvmField val servicesAdapter: DalreraServicesAdapter
) {
    /**
     * Each fetcher has its own client and so its own connection pool.
     */
    private val client = OkHttpClient()

    fun fetch(url: String): Bitmap? = try {
        // execute blocks the calling thread; use closes the response on every path.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.byteStream()?.let(BitmapFactory::decodeStream) else null
        }
    } catch (e: Exception) {
        // Any exception, a malformed URL included, gives null instead of propagating.
        null
    }
}
