package app.work;

import work.OperationState;

/** WorkManager's Operation: an operation starts in the in-progress state. */
public interface WorkOperation {
    /**
     * One shared instance for every operation, made once when the interface loads.
     */
    OperationState INITIAL_STATE = new OperationState("IN_PROGRESS");
}
