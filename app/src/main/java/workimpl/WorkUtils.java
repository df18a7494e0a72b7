package workimpl;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import persistence.WorkRequestInfo;

/** WorkManager's Schedulers.schedule: hands the eligible works to the schedulers. */
public final class WorkUtils {
    private WorkUtils() {
    }

    public static void schedule(WorkRequestInfo configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration.configuration, database, schedulers);
    }
}
