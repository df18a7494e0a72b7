package app.web

import okhttp3.OkHttpClient

/** Holds the HTTP client of the new configuration service (null: a default client). */
class WebServiceHolder(val httpClient: OkHttpClient?)
