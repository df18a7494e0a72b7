package reports;

import com.google.android.gms.tasks.Task;

import core.ReportController;

/** Crashlytics' send-or-delete step for cached reports: the controller and the task that must succeed before sending. */
public class ReportSendTask {
    /**
     * Typed Object, so SendReportsContinuation casts controller back to a ReportController before
     * use.
     */
    public final Object controller;
    public final Object task;

    public ReportSendTask(ReportController controller, Task<?> task) {
        this.controller = controller;
        this.task = task;
    }
}
