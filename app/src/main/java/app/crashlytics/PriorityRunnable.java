/*
 * Base task that lowers its thread's priority to 10, Android's background level, then runs the
 * subclass's doWork.
 */
package app.crashlytics;

import android.os.Process;

public abstract class PriorityRunnable implements Runnable {
    public abstract void doWork();

    public PriorityRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        Process.setThreadPriority(10);
        doWork();
    }
}
