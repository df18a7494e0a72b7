package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx-coroutines' IO dispatcher under the name the tree reads. */
public final class BackgroundScheduler {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private BackgroundScheduler() {
    }
}
