/*
 * Describes an identity by category, type, user id and network-authentication flag. Equality and
 * hashing ignore the attached profile, and the list helper compares two identity lists as sets
 * through that equality, so profile differences never make lists unequal.
 */
package com.dalrera.android.services.core.internal.data.db

import org.slf4j.LoggerFactory
import com.dalrera.android.services.common.api.data.UserProfile

data class IdentityEntity(
    @JvmField val category: Int,
    @JvmField val type: Int,
    @JvmField val userId: String = "",
    @JvmField val isNetworkAuthenticated: Boolean,
    @JvmField val userProfile: UserProfile? = null
) {
    companion object {
        private val LOGGER = LoggerFactory.getLogger(IdentityEntity::class.java)

        @JvmStatic
        fun areListEquals(list1: List<IdentityEntity>?, list2: List<IdentityEntity>?): Boolean {
            // Lists are equal when each contains every element of the other, so order and repeats
            // are ignored: [A, A, B] equals [B, A]. Two nulls are equal, but null against any
            // list, even an empty one, is not.
            return if (list1 != null) {
                list2 != null && list1.containsAll(list2) && list2.containsAll(list1)
            } else {
                list2 == null
            }
        }
    }

    // userProfile is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as IdentityEntity

        if (category != other.category) return false
        if (type != other.type) return false
        if (userId != other.userId) return false
        if (isNetworkAuthenticated != other.isNetworkAuthenticated) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so entities that differ only by
        // profile get the same hash.
        var result = category
        result = 31 * result + type
        result = 31 * result + userId.hashCode()
        result = 31 * result + isNetworkAuthenticated.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}
