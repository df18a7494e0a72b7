package work;

import java.util.Map;

/** WorkManager's WorkSpec: a work's id and the constraints it waits for, by name. */
public class WorkSpecRecord {
    public final String id;
    /**
     * Only entries set to true are required; the tracker skips false ones.
     */
    public final Map<String, Boolean> constraints;

    public WorkSpecRecord(String id, Map<String, Boolean> constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
