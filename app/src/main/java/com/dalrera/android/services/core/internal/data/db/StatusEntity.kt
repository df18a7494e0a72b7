/*
 * Holds one status record: an action, an optional message and URL, a count and a mutable id.
 * Equality and hashing cover all five fields, id included, so records with the same content but
 * different ids compare unequal.
 */
package com.dalrera.android.services.core.internal.data.db

import com.dalrera.android.services.common.api.data.StatusAction

data class StatusEntity(
    @JvmField var id: Int = 0,
    @JvmField val action: StatusAction,
    @JvmField val message: String?,
    @JvmField val url: String?,
    @JvmField val count: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StatusEntity) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (message != other.message) return false
        if (url != other.url) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + action.hashCode()
        // A null message or URL adds 0 to the hash.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return ""
    }
}
