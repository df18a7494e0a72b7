package workimpl;

import workmodel.EventData;

/** WorkManager's ExecutionListener: told when a work ran and whether it is to be rescheduled. */
public interface WorkObserver {
    void onExecuted(EventData id, boolean needsReschedule);
}
