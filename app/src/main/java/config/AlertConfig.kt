package config

import android.content.Context
import okhttp3.OkHttpClient

/**
 * The alerting library's configuration: the context it works in and the HTTP client settings the
 * host gives for the images of the notifications (none by default).
 */
class AlertConfig @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val httpClientConfig: OkHttpClient? = null
)
