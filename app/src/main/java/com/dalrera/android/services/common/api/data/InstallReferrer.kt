/*
 * Carries a required referrer source and a nullable detail, which Gson maps to the JSON keys
 * source and detail.
 */
package com.dalrera.android.services.common.api.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InstallReferrer(
    @Expose
    @SerializedName("source")
    val source: String,

    @Expose
    @SerializedName("detail")
    val detail: String?
) {
    override fun toString(): String {
        return ""
    }
}
