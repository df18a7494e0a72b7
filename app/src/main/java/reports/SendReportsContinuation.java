package reports;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import core.ReportController;

/**
 * Continues the sending of cached reports once the settings task succeeded, on the worker's
 * executor: it completes the controller's unsent-reports signal.
 */
public class SendReportsContinuation implements SuccessContinuation<Object, Object> {
    public final Object callable;
    public final Executor executor;

    public SendReportsContinuation(Object callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public Task<Object> then(Object result) {
        // The callable must be a BackgroundCallable whose target is a ReportSendTask; anything
        // else fails here with ClassCastException.
        app.loader.BackgroundCallable owner = (app.loader.BackgroundCallable) callable;
        ReportController controller = (ReportController) ((ReportSendTask) owner.target).controller;
        // trySetResult leaves an already completed signal alone, so a second run does not throw.
        controller.unsentReportsHandled.trySetResult(null);
        // The settings result is passed on unchanged.
        return Tasks.forResult(result);
    }
}
