package concurrency;

import scheduling.BackgroundScheduler;

/** kotlinx-coroutines' default dispatcher under the name the push-configuration update reads. */
public final class Dispatchers {
    public static final BackgroundScheduler DEFAULT = new BackgroundScheduler(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
