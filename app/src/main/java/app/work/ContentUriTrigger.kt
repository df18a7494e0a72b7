/*
 * Holds a content URI and a descendants flag, and compares and hashes by both fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // For example, a uri hash of 2 with true gives 31 * 2 + 1231 = 1293.
        result = 31 * result + forDescendants.hashCode()
        return result
    }
}
