package results;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the name the tree uses. */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
