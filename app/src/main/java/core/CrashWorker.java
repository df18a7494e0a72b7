package core;

import java.util.concurrent.Executor;

import settings.Settings;

/**
 * Crashlytics' CrashlyticsWorker: {@code executor} runs its tasks in order;
 * {@code process} takes new settings and answers the reports they allow to be sent.
 */
public class CrashWorker {
    public final Object executor;
    public Settings settings;

    public CrashWorker(Executor executor) {
        this.executor = executor;
    }

    /**
     * Keeps the new settings on the worker, then answers only their collectReports value; nothing
     * is queued on the executor here.
     */
    public static Object process(CrashWorker worker, Settings settings) {
        worker.settings = settings;
        return settings.collectReports;
    }
}
