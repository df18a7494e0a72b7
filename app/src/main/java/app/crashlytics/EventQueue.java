package app.crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crashlytics' background worker with the session's log: work is run one task at a time on
 * {@link #worker}, and breadcrumbs are appended to the log there.
 */
public final class EventQueue {
    /**
     * One thread, so tasks run one at a time in submission order.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> log = new ArrayList<>();

    /**
     * Synchronized because ArrayList is not thread-safe and writers may be on any thread.
     */
    public synchronized void writeToLog(long timestamp, String message) {
        log.add(timestamp + " " + message);
    }
}
