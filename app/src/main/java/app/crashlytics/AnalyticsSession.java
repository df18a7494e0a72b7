package app.crashlytics;

/** Crashlytics' core for one app start: when it started and the queue its log is written on. */
public final class AnalyticsSession {
    public final long startTime;
    public final EventQueue eventQueue;

    public AnalyticsSession(long startTime, EventQueue eventQueue) {
        this.startTime = startTime;
        this.eventQueue = eventQueue;
    }
}
