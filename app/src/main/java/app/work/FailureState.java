package app.work;

import helpers.StreamUtils;

/** WorkManager's Operation.State.FAILURE: the operation failed with {@code error}. */
public final class FailureState extends StreamUtils {
    public final Throwable error;

    public FailureState(Throwable error) {
        super("FAILURE (" + error.getMessage() + ")");
        this.error = error;
    }
}
