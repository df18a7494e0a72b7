package app.work;

/** ListenableWorker.Result.retry(). */
public final class RetryResult {
}
