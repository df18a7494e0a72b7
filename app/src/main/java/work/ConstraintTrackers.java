package work;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** WorkManager's Trackers: the current state of each constraint, by name. */
public class ConstraintTrackers {
    /**
     * A name with no entry counts as unmet. The concurrent map lets other threads update states
     * while they are read.
     */
    public final Map<String, Boolean> states = new ConcurrentHashMap<>();
}
