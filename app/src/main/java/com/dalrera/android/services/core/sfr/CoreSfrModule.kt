package com.dalrera.android.services.core.sfr

import com.dalrera.android.services.core.sfr.database.CdnDatabase
import com.dalrera.android.services.core.sfr.database.CdnDatabaseDataServiceImpl
import kotlinx.coroutines.flow.Flow
import settings.ApplicationSettings

/**
 * The CDN content module as the services library creates it when its settings name a CDN: the CDN data
 * service for those settings, opened in the background, is the splash worker's database, and the splash
 * pictures are prepared from the settings' CDN base URL.
 */
class CoreSfrModule(settings: ApplicationSettings) {
    private val dataService = CdnDatabaseDataServiceImpl(settings)

    /** Gives the CDN database once it is open (null when it cannot be opened). */
    val database: Flow<CdnDatabase?>
        get() = dataService.getCdnDatabaseFlow()

    /**
     * The source is registered before the splash work is enqueued, so the worker finds it set even
     * if it starts at once.
     */
    init {
        CoreSfrContent.setDatabaseSource { dataService.getCdnDatabase() }
        dataService.initDatabase()
        // No splash work is enqueued when the settings give no CDN base URL.
        settings.cdnBaseUrl?.let { CoreSfrContent.enqueueSplash(settings.context, it) }
    }
}
