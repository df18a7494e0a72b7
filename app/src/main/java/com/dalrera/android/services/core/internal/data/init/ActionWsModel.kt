package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a response missing a key still builds; count falls back to 0.
 */
internal data class ActionWsModel(
    @c_2("action")
    @a_2
    val action: String? = null,

    @c_2("count")
    @a_2
    val count: Int = 0,

    @c_2("message")
    @a_2
    val message: String? = null,

    @c_2("downloadUrl")
    @a_2
    val downloadUrl: String? = null
)
