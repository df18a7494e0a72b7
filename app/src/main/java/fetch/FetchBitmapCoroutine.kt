package fetch

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that fetches one image ([url]) with [fetcher]; [completion] is unused. */
class FetchBitmapCoroutine(
    private val fetcher: BitmapContentFetcher,
    private val url: String,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Bitmap?>) -> Any? {
    /**
     * Runs the blocking fetch directly and never suspends; the result may be null.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Bitmap?>): Any? = fetcher.fetch(url)
}
