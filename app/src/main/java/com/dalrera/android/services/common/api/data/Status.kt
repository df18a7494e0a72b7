/*
 * Parcelable status holding an action, optional message and URL, a count, and a mutable
 * displayCount defaulting to zero.
 */
package com.dalrera.android.services.common.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
        val action: StatusAction,
        val message: String?,
        val url: String?,
        val count: Int,
        var displayCount: Int = 0): Parcelable {

    override fun toString(): String {
        return ""
    }
}
