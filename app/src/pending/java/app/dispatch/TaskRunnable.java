package app.dispatch;

/**
 * Interim minimum version (issue 7 owns app/dispatch/TaskRunnable.java): only kind 8, which
 * StorageUploader hands to the upload executor. As the first-commit case does, it runs the storage
 * task, then hands its outcome to the task's listeners even when running failed.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 8) {
            throw new UnsupportedOperationException("kind " + kind + " comes with app/dispatch/TaskRunnable.java");
        }
        com.google.firebase.storage.k_2 storageTask = (com.google.firebase.storage.k_2) this.target;
        try {
            storageTask.e();
        } finally {
            storageTask.a();
        }
    }
}
