package app.api;

/**
 * Why an upload of a collected report failed.
 */
public enum ErrorType {
    /**
     * These values are the failure side of UploadApi's DataResult.
     */
    AUTHENTICATION_ERROR,
    UPLOAD_ERROR,
    NULL_USERNAME_OR_PASSWORD,
    ADD_GENERIC_DATA_FILE_ERROR
}
