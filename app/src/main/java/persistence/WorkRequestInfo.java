package persistence;

import androidx.work.Configuration;

/** WorkManager's Configuration as the reschedule hands it on. */
public final class WorkRequestInfo {
    public final Configuration configuration;

    public WorkRequestInfo(Configuration configuration) {
        this.configuration = configuration;
    }
}
