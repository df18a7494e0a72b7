package app.bugreport.errors

/** Why a platform (BugreportManager) bug report failed. */
enum class ReportError {
    /**
     * Mirrors BugreportError, with the execution step being the platform BugreportManager.
     */
    ERROR_FILE_CREATION,
    ERROR_BUGREPORT_MANAGER_EXECUTION,
    ERROR_ZIP_CREATION
}
