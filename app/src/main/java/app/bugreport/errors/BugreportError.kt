package app.bugreport.errors

/**
 * One value per failing step of createBugreportZip, in the order the steps run.
 */
enum class BugreportError {
    ERROR_FILE_CREATION,
    ERROR_BUGREPORTZ_EXECUTION,
    ERROR_ZIP_CREATION
}
