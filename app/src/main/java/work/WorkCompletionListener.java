package work;

import internal.GenerationalId;

/** WorkManager's execution listener: told when a work has run and whether it is to run again. */
public interface WorkCompletionListener {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
