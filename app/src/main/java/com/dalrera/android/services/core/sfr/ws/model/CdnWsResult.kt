package com.dalrera.android.services.core.sfr.ws.model

/**
 * Result of a CDN web service call for a given service
 */
data class CdnWsResult(
        val service: String,
        val isSuccessful: Boolean,
        var localTs: Long = 0L,
        var version: String = "",
        var errorType: String = ""
) {
    /**
     * Service key identifying tutorial results in the service field.
     */
    companion object {
        const val SERVICE_TUTORIAL = "tutorial"
    }
}
