package errors;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's {@link NoWhenBranchMatchedException} as the alert handler throws it (with R8's unused argument). */
public final class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException(int unused) {
        super();
    }
}
