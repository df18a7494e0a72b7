package app.services.core;

/** Rethrows the failure that a resumed continuation state holds (Kotlin's Result.throwOnFailure). */
public final class StepResult {
    private StepResult() {
    }

    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
