/*
 * Holds one key-value entry of a configuration's content list. Either side is null when the JSON
 * leaves it out.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class ContentWsModel(
    @SerializedName("key")
    @Expose
    val key: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null
)
