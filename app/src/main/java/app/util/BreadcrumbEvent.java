package app.util;

import app.crashlytics.EventQueue;

/** Crashlytics' log task: writes one breadcrumb with its time into the session log. */
public final class BreadcrumbEvent implements Runnable {
    private final EventQueue queue;
    private final long timestamp;
    private final String message;

    public BreadcrumbEvent(EventQueue queue, long timestamp, String message) {
        this.queue = queue;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        // The queue, time and message are fixed at construction, so the breadcrumb keeps its
        // original timestamp whenever it runs.
        queue.writeToLog(timestamp, message);
    }
}
