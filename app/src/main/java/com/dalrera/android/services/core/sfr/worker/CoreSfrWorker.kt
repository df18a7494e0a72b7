/*
 * Background worker that loads splash settings from a CdnSplashSource on the IO dispatcher and
 * stores one picture for each combination of language, orientation and image. doWork passes the
 * worker itself to the companion's prepareSplashPictures, which builds the source and reads the
 * settings once. It then walks the three nested loops and stores each picture with its image
 * entry. When the loops finish, doWork returns success; no failure or retry result is produced
 * here.
 */
package com.dalrera.android.services.core.sfr.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel
import com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

class CoreSfrWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private val logger = LoggerFactory.getLogger(CoreSfrWorker::class.java)

        /**
         * Builds one picture model per language, orientation and image index; e.g. 2 languages,
         * 2 orientations and 3 images give 12 models.
         */
        suspend fun prepareSplashPictures(worker: CoreSfrWorker) {
            System.currentTimeMillis()
            val source = CdnSplashSource(worker)
            val payload: SplashSettingsWsModel? = source.loadSettings()
            // A null settings payload skips every loop, so nothing is stored, yet the worker still
            // reports success.
            payload?.run {
                for (language in this.language) {
                    for (orientation in this.orientation) {
                        for (index in this.images.indices) {
                            // The index is the position in images, so each picture stays paired
                            // with images[index]; the last argument is always null here.
                            val picture = SplashPictureWsModel(
                                    this.splashVersion,
                                    index,
                                    language,
                                    orientation,
                                    null
                            )
                            source.storePicture(picture, this.images[index])
                        }
                    }
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            prepareSplashPictures(this@CoreSfrWorker)

            Result.success()
        }
    }
}
