package tasks;

import com.sfr.androidtv.toolbox.R;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.Referrer;

import java.util.List;

import app.dispatch.SessionTracker;
import app.work.ConstraintTrackingWorker;
import app.work.RetryResult;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A runnable of two arguments whose kind says what it does. Kind 6: the app's last exit, when it was a crash or an ANR, is
 * tracked as an error event (API 30 and up). Kind 7: the referrer that launched the session (null
 * for a plain launch) is handed to the session's init-app request. Kind 19: the delegate worker's
 * result becomes the constraint-tracking worker's (a retry when its constraints became unmet).
 */
public final class TwoArgumentTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgumentTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                Context context = (Context) first;
                SessionTracker tracker = (SessionTracker) second;
                // getHistoricalProcessExitReasons exists only from API 30 (R), so nothing is
                // tracked on earlier versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return;
                }
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // A pid of 0 with a maximum of 1 gives only the most recent recorded exit of any
                // process of this package.
                List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 1);
                if (exits.isEmpty()) {
                    return;
                }
                ApplicationExitInfo exit = exits.get(0);
                String reason;
                switch (exit.getReason()) {
                    case ApplicationExitInfo.REASON_CRASH:
                        reason = "crash";
                        break;
                    case ApplicationExitInfo.REASON_CRASH_NATIVE:
                        reason = "crash_native";
                        break;
                    case ApplicationExitInfo.REASON_ANR:
                        reason = "anr";
                        break;
                    // Any other exit reason is not tracked.
                    default:
                        return;
                }
                // getDescription may be null, and it is stored under "info" as returned.
                tracker.component.getSessionManager().track(Event.Companion.newBuilder()
                        .type(context.getString(R.string.aaf_analytics_type_error))
                        .key(context.getString(R.string.aaf_analytics_c_activity_tracking_key))
                        .value(reason)
                        .addToKvStore("info", exit.getDescription())
                        .setExplicitReport(true)
                        .build());
                break;
            }
            case 7: {
                SessionTracker tracker = (SessionTracker) first;
                // This overwrites any earlier referrer, and null stands for a plain launch.
                tracker.component.getNavigatorComponent().referrer = (Referrer) second;
                break;
            }
            // Every kind other than 6 and 7 arrives here, kind 19 included.
            default: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
                ListenableFuture result = (ListenableFuture) second;
                // The worker's lock keeps the check of constraintsUnmet and the setting of the
                // future together.
                synchronized (worker.lock) {
                    if (worker.constraintsUnmet) {
                        // Unmet constraints take precedence over whatever the delegate produced.
                        worker.future.set(new RetryResult());
                    } else {
                        try {
                            // get blocks until the delegate's future completes, and any failure,
                            // interruption included, fails the worker's future.
                            worker.future.set(result.get());
                        } catch (Exception e) {
                            worker.future.fail(e);
                        }
                    }
                }
                break;
            }
        }
    }
}
