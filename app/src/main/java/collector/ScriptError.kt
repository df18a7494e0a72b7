package collector

enum class ScriptError {
    ERROR_FILE_CREATION,
    ERROR_SCRIPT_DOWNLOAD,
    ERROR_SCRIPT_EXECUTION,
    ERROR_ZIP_CREATION
}
