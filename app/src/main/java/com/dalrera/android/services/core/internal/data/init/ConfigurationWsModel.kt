/*
 * Holds one named configuration group from the init reply, with its key-value entries in content,
 * which stays null when absent.
 */
package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class ConfigurationWsModel(
    @SerializedName("name")
    @Expose
    val name: String = "",

    @SerializedName("content")
    @Expose
    val content: List<ContentWsModel>? = null
)
