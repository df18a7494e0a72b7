package app.errors

/**
 * The ways a logcat capture can fail: creating the file, running logcat, getting empty output, or
 * building the zip.
 */
enum class LogcatError {
    ERROR_FILE_CREATION,
    ERROR_LOGCAT_EXECUTION,
    LOGCAT_FILE_EMPTY,
    ERROR_ZIP_CREATION
}
