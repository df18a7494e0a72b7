/*
 * Holds profiling strings from the init reply in mutable nullable properties, so code can change
 * them after parsing.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data-class toString of InitAppResponseWsModel calls this class's toString, so its profiling
 * part prints as "profiling=" with no field values.
 */
internal data class ProfilingWsModel (
    @SerializedName("operator")
    @Expose
    var operator: String? = null,

    @SerializedName("profile")
    @Expose
    var profile : String?= null,

    @SerializedName("environment")
    @Expose
    var environment : String? = null,

    @SerializedName("updateDate")
    @Expose
    var updateDate: String? = null
) {
    // Returns an empty string instead of the field values.
    override fun toString() = ""
}
