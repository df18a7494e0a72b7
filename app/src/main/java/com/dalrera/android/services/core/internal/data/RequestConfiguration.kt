package com.dalrera.android.services.core.internal.data

/**
 * Configuration for requests.
 */
data class RequestConfiguration(
    var dbId: Long = 0L,
    var pushConfigurationChangedTimestamp: Long = 0L,
    var pushConfigurationUploadedTimestamp: Long = 0L,
    var identitiesChangedTimestamp: Long = 0L,
    var identitiesUploadedTimestamp: Long = 0L,
    var consentsChangedTimestamp: Long = 0L,
    var lastDeviceId: String = ""
)
