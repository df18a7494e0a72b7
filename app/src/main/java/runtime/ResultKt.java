package runtime;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull for a boxed result, which Java cannot call under its own name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
