package errors

/** An app error after which the failed work may be tried again later (a throttled upload, for one). */
interface RetryableAppError
