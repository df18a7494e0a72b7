package com.dalrera.android.services.common.api.data

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class InstallReferrer(
    @a_2
    @c_2("source")
    val source: String,

    @a_2
    @c_2("detail")
    val detail: String?
) {
    /**
     * Always returns an empty string, hiding source and detail.
     */
    override fun toString(): String {
        return ""
    }
}
