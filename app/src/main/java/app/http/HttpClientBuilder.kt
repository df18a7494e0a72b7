package app.http

import okhttp3.OkHttpClient

/** A client made from another one's settings (OkHttp's `newBuilder`), under the name the config services use. */
class HttpClientBuilder(private val client: OkHttpClient) {
    fun build(): OkHttpClient = client.newBuilder().build()
}
