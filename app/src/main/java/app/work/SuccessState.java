package app.work;

import work.OperationState;

/** WorkManager's Operation.State.SUCCESS: the operation has finished. */
public final class SuccessState extends OperationState {
    public SuccessState() {
        // A fixed label, so every success state reads the same.
        super("SUCCESS");
    }
}
