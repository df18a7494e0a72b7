/*
 * Holds the action block of the init JSON reply. Gson matches each field by its serialized name,
 * and a missing count keeps its default of 0.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class ActionWsModel(
    @SerializedName("action")
    @Expose
    val action: String? = null,

    @SerializedName("count")
    @Expose
    val count: Int = 0,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("downloadUrl")
    @Expose
    val downloadUrl: String? = null
)
