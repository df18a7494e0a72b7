package kotlinsupport;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Kotlin's Result helpers for a boxed result that the callers cannot reach under their own names:
 * exceptionOrNull (mangled for Java) and throwOnFailure (internal for Kotlin).
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // A successful Result is boxed as the value itself. Anything that is not a Result.Failure,
        // null included, therefore means no exception.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Rethrows the failure that a resumed continuation's result holds. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success.
        ResultKt.throwOnFailure(result);
    }
}
