package app.work;

import helpers.StreamUtils;

/** WorkManager's Operation.State.SUCCESS: the operation has finished. */
public final class SuccessState extends StreamUtils {
    public SuccessState() {
        super("SUCCESS");
    }
}
