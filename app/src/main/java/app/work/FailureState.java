package app.work;

import work.OperationState;

/** WorkManager's Operation.State.FAILURE: the operation failed with {@code error}. */
public final class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        // A null error throws NullPointerException; a null message reads "FAILURE (null)".
        super("FAILURE (" + error.getMessage() + ")");
        this.error = error;
    }
}
