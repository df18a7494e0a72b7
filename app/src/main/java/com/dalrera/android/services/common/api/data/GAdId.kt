package com.dalrera.android.services.common.api.data

/**
 * Content container for Google AdId.
 */
class GAdId(
    @JvmField
    var id: Long = 0L,

    /**
     * Is google AdId API enable on device
     */
    @JvmField
    val googleAdIdEnabled: Boolean = false,

    /**
     * Can google AdId API be used on device
     */
    @JvmField
    val googleAdIdAuthorized: Boolean = true,

    /**
     * Google ADID if enable.
     */
    @JvmField
    val googleAdId: String? = ""
) {
    /**
     * Ignores id, so two instances differing only by id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GAdId
        if (googleAdIdEnabled != other.googleAdIdEnabled) return false
        if (googleAdIdAuthorized != other.googleAdIdAuthorized) return false
        if (googleAdId != other.googleAdId) return false
        return true
    }

    /**
     * Also leaves out id, which keeps it consistent with equals; a null googleAdId adds 0.
     */
    override fun hashCode(): Int {
        var result = googleAdIdEnabled.hashCode()
        result = 31 * result + googleAdIdAuthorized.hashCode()
        result = 31 * result + (googleAdId?.hashCode() ?: 0)
        return result
    }

    /**
     * Always returns an empty string, so the ad id is never printed.
     */
    override fun toString(): String {
        return ""
    }
}
