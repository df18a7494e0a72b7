/*
 * Reports whether a lock operation succeeded, with an optional LockError code that defaults to
 * null.
 */
package com.dalrera.android.services.common.api.data

/**
 * Lock response
 */
data class LockResponse(
    var success: Boolean,
    var errorCode: LockError? = null
) {
    /**
     * Hides both fields by returning an empty string.
     */
    override fun toString(): String {
        return ""
    }

    enum class LockError {
        ALREADY_FREE,
        ALREADY_LOCKED,
        ALREADY_RESERVED,
        ALREADY_DONE,
        ALREADY_RESET,
        NOT_ALLOWED_FOR_THIS_USER_ID,
        NOT_ALLOWED_BY_OTHER_GROUP
    }

}
