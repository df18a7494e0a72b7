package app.result;

import kotlin.ResultKt;

/** Kotlin's Result check under the name the tree gives it: throws when the result is a failure. */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
