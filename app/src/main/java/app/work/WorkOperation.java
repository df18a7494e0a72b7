package app.work;

import helpers.StreamUtils;

/**
 * WorkManager's Operation as RealtimeTagDao's operation role (OperationImpl, kind 7) implements it:
 * an operation starts in the in-progress state.
 */
public interface WorkOperation {
    StreamUtils INITIAL_STATE = new StreamUtils("IN_PROGRESS");
}
