package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are var and nullable; toString yields an empty string, so logging an instance never
 * prints them.
 */
internal data class ProfilingWsModel (
    @c_2("operator")
    @a_2
    var operator: String? = null,

    @c_2("profile")
    @a_2
    var profile : String?= null,

    @c_2("environment")
    @a_2
    var environment : String? = null,

    @c_2("updateDate")
    @a_2
    var updateDate: String? = null
) {
    // Returns an empty string instead of the field values.
    override fun toString() = ""
}
