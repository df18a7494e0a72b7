package app.realtime.errors

/** The report call succeeded but its answer had no body. */
class EmptyResponseError
