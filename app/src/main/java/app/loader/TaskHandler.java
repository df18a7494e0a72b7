/*
 * Handles result messages on the given looper. Each message carries a TaskResult, and for what ==
 * 1 the handler decides whether the AsyncJob's first posted value reaches the loader's listener. A
 * cancelled job, or one that is no longer the loader's current task, delivers nothing; if it was
 * the task being cancelled, the loader is freed to start its pending task. Every what == 1 message
 * counts down the job's finishedLatch and sets its status to 3.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public final class TaskHandler extends Handler {

    public TaskHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must be a TaskResult; any other object throws ClassCastException.
        TaskResult result = (TaskResult) msg.obj;
        switch (msg.what) {
            case 1:
                AsyncJob task = result.task;
                // Only the first posted value is delivered, so a result with no params throws
                // ArrayIndexOutOfBoundsException.
                Object first = result.params[0];

                if (task.cancelled.get()) {
                    CountDownLatch latch = task.finishedLatch;
                    try {
                        if (task.loader.cancellingTask == task) {

                            SystemClock.uptimeMillis();
                            // Clearing cancellingTask first lets executePendingTask start the job
                            // that was waiting behind this cancellation.
                            task.loader.cancellingTask = null;
                            task.loader.executePendingTask();

                        }
                    } finally {
                        // The countdown sits in a finally block, so threads waiting on the latch
                        // are released even if executePendingTask throws.
                        latch.countDown();
                    }
                } else {
                    try {
                        if (task.loader.task != task) {
                            if (task.loader.cancellingTask == task) {

                                SystemClock.uptimeMillis();
                                task.loader.cancellingTask = null;
                                task.loader.executePendingTask();

                            }
                        } else if (!task.loader.abandoned) {

                            SystemClock.uptimeMillis();
                            // The loader's task slot is cleared before delivery, and an abandoned
                            // loader gets nothing.
                            task.loader.task = null;
                            if (task.loader.listener != null) {

                                // Deliver directly on the main thread, otherwise post the result.
                                if (Looper.myLooper() == Looper.getMainLooper()) {

                                    task.loader.listener.setValue(first);

                                } else {

                                    task.loader.listener.postValue(first);

                                }
                            }
                        }
                    } finally {
                        task.finishedLatch.countDown();
                    }
                }
                task.status = 3;
                return;
            case 2:
                result.task.getClass();
            default:
        }
    }
}
