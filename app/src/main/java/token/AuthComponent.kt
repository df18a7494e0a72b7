package token

import android.content.SharedPreferences

/**
 * The credentials a collected report is uploaded with: the collection name and the category are
 * the upload's user name and password.
 */
class UploadToken(val collectionName: String?, val category: String?)

/** Reads the upload credentials from the app's generic preferences. */
class TokenProvider(private val preferences: SharedPreferences) {
    /**
     * Both keys are read on every call, so later preference changes are seen; a missing key gives
     * null.
     */
    fun getToken(): UploadToken =
        UploadToken(preferences.getString(KEY_COLLECTION_NAME, null), preferences.getString(KEY_CATEGORY, null))

    companion object {
        const val KEY_COLLECTION_NAME = "upload_collection_name"
        const val KEY_CATEGORY = "upload_category"
    }
}

/**
 * The auth component the command handlers read (`app/di`'s settings provider builds it over the
 * preferences `com.sfr.androidtv.toolbox.PREFERENCE_GENERIC`).
 */
class AuthComponent(preferences: SharedPreferences) {
    /**
     * Built once with the component, over the same preferences.
     */
    val tokenProvider = TokenProvider(preferences)

    companion object {
        const val PREFERENCES = "com.sfr.androidtv.toolbox.PREFERENCE_GENERIC"
    }
}
