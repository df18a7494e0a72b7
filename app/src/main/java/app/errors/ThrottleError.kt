package app.errors

import errors.RetryableAppError

/** The realtime report was sent too recently; the upload is to be tried again later. */
object ThrottleError : RetryableAppError
