package work;

import java.util.Map;

/** WorkManager's WorkConstraintsTracker: whether every constraint a work waits for is met. */
public class ConstraintsTracker {
    public final ConstraintTrackers trackers;

    public ConstraintsTracker(ConstraintTrackers trackers) {
        this.trackers = trackers;
    }

    /**
     * Only constraints set to true are required. A required one is met only if its state is
     * exactly TRUE, so a missing state fails. A spec with no constraints is met.
     */
    public boolean areAllConstraintsMet(WorkSpecRecord spec) {
        for (Map.Entry<String, Boolean> constraint : spec.constraints.entrySet()) {
            if (constraint.getValue() && !Boolean.TRUE.equals(trackers.states.get(constraint.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
