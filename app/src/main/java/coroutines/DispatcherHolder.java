package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.BackgroundScheduler;

/** Dispatchers.Default. */
public final class DispatcherHolder {
    public static final BackgroundScheduler DEFAULT = new BackgroundScheduler(Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
