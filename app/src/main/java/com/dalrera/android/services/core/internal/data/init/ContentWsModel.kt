package com.dalrera.android.services.core.internal.data.init

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both key and value may be null when the pair is missing from the payload.
 */
internal data class ContentWsModel(
    @c_2("key")
    @a_2
    val key: String? = null,

    @c_2("value")
    @a_2
    val value: String? = null
)
