package app.services.core

import callback.ServicesCoreCallback

/** Uploads are held back while the host does not allow them. */
class UploadRestrictions(private val callback: ServicesCoreCallback) {
    /**
     * Read from the callback on every call, so it follows the host's current setting.
     */
    fun isActive(): Boolean = !callback.isUploadAllowed()
}
