package tags;

/** The log tag of WorkManager's ConstraintTrackingWorker. */
public final class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerTags() {
    }
}
