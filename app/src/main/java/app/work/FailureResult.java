package app.work;

/** ListenableWorker.Result.failure(). */
public final class FailureResult {
}
