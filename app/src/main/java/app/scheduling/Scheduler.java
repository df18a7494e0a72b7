package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** The default coroutine dispatcher under the name the tree gives its type. */
public final class Scheduler {
    public final CoroutineDispatcher dispatcher;

    public Scheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
