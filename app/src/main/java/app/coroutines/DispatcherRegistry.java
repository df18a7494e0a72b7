package app.coroutines;

import app.scheduling.Scheduler;
import kotlinx.coroutines.Dispatchers;

/** Holds kotlinx-coroutines' default dispatcher under the name the tree reads. */
public final class DispatcherRegistry {
    public static final Scheduler scheduler = new Scheduler(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
