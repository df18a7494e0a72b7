package errors

/** A failure to read data the caller needs, such as device information. */
class DataException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
