package work;

import java.util.ArrayList;
import java.util.HashMap;

/** WorkManager's processor: the workers running by work spec id, and who is told when one ends. */
public final class WorkProcessor {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    /**
     * The list is raw. Its entries are ExecutionListener objects, told a work spec id and whether
     * to reschedule.
     */
    public final ArrayList executionListeners = new ArrayList();
    private final HashMap<String, ScheduledWorker> workers = new HashMap<>();

    public ScheduledWorker getWorker(String workSpecId) {
        return workers.get(workSpecId);
    }

    public void removeWorker(String workSpecId) {
        workers.remove(workSpecId);
    }
}
