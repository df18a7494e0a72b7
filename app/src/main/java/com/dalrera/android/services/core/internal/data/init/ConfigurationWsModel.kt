package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * name defaults to empty, never null; content stays null when the list is absent.
 */
internal data class ConfigurationWsModel(
    @c_2("name")
    @a_2
    val name: String = "",

    @c_2("content")
    @a_2
    val content: List<ContentWsModel>? = null
)
